/*
 * Receives request lifecycle states from NetworkStateInterceptor. An IOException thrown here
 * propagates out of the intercepted call.
 */
package com.jalretec.huabai.ui.utile.network;

import java.io.IOException;

public interface NetworkStateCallback {

    void onNetworkStateChanged(NetworkStateEnum state) throws IOException;
}
