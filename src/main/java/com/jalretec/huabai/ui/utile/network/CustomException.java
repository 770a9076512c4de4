/*
 * Checked exception that ErrorHandlingOperator uses to carry a server message or a mapped error
 * message to subscribers.
 */
package com.jalretec.huabai.ui.utile.network;

public class CustomException extends Exception {
    public CustomException(String message) {
        super(message);
    }
}
