/*
 * Shows the privacy-agreement dialog. It builds the prompt text with a tappable link to the policy
 * page and reports the user's choice through AgreeCall. When the user agrees, acceptance is saved
 * to shared preferences first.
 */
package com.jalretec.huabai.ui.utile.xieyi;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.jalretec.huabai.R;
import com.jalretec.huabai.ui.activity.AboutActivity;
import com.jalretec.huabai.ui.utile.SharedPreUtils;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class DialogUtile {
    private static Context mContent;
    /**
     * Called with true when the user agrees and false when they decline.
     */
    public interface AgreeCall{
        void click(boolean isagree);
    }

    /**
     * The dialog inflates xieyidialog and binds its views in onBind, so the button listeners
     * capture the caller's context and call.
     */
    public static void  showAgreementDialog(Context context, AgreeCall call) {
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.xieyidialog) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView tishi = v.findViewById(R.id.tishi);
                // The span covers the whole bracketed title, from 0 to its length of 6. Tapping
                // any part of it opens AboutActivity with the title 隐私政策.
                SpannableString spannableString = new SpannableString("《隐私政策》");
                spannableString.setSpan(new ShuoMClickableSpan("隐私政策",context, AboutActivity.class), 0, "《隐私政策》".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // Order matters here: setText replaces any content with the base message, and the
                // appends then add the link and the closing sentence after it.
                tishi.setText(R.string.messageStr);
                tishi.append(spannableString);
                tishi.append("了解详细信息。如你同意，请点击\"同意\"开始接受我们的服务");
                // The ClickableSpan only receives taps with LinkMovementMethod set. Without it,
                // the link is drawn but does nothing.
                tishi.setMovementMethod(LinkMovementMethod.getInstance());
                v.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Declining writes no preference before reporting false.
                        call.click(false);
                        dialog.dismiss();
                    }
                });
                v.findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The isagree flag is saved before dismissing and before the callback, so
                        // code run from click(true) already sees it stored.
                        SharedPreUtils.getInstance().putBoolean("isagree",true);
                        dialog.dismiss();
                        call.click(true);
                    }
                });
            }
        }).setMaskColor(Color.parseColor("#CC000000"));
    }
}
