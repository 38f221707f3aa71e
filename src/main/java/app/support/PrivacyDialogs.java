/*
 * Builds the consent dialog whose text links to the user agreement and the privacy policy, plus
 * the follow-up dialog shown when the user refuses. Neither dialog closes on an outside touch or
 * on back, so a button is the only way out. Agreeing reports false to the callback and refusing
 * opens the second dialog, whose buttons either reopen the first dialog or report true. Tapping a
 * link opens NetWebActivity with the page type carried in the span.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lanridor.xk0r.h8vo.R;
import com.lanridor.xk0r.h8vo.NetWebActivity;
import com.blankj.utilcode.util.ActivityUtils;

import app.events.DialogLayer;

/**
 * 隐私协议相关弹窗
 */
public class PrivacyDialogs {

    /**
     * Spans the whole title with one ColoredLinkSpan in the bg_ff6f71 color; type is passed
     * through unchanged as the page type for the web screen.
     */
    @NonNull
    public static SpannableString createLinkText(Context context, String title, int type) {
        SpannableString spannableString = new SpannableString(title);
        spannableString.setSpan(new ColoredLinkSpan(context, ContextCompat.getColor(context, R.color.bg_ff6f71), type), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 隐私弹窗
     */
    public static void showPrivacyDialog(Context context, PrivacyCallback listener) {
        DialogLayer layer = DialogLayer.with(context);
        layer.contentView(R.layout.dialog_notice);
        layer.closeOnTouchOutside(false);
        layer.closeOnBack(false);
        layer.backgroundColor(ContextCompat.getColor(context, R.color.bg_90000));
        layer.onClickToDismiss(R.id.tvKnow, (dispatchHolder, view) -> {
            //同意
            if (listener != null) listener.onResult(false);
        });
        // The listener is carried into the refuse dialog, so the final answer reaches the same
        // callback however often the user goes back and forth.
        layer.onClickToDismiss(R.id.tvRefuse, (dispatchHolder, view) -> showPrivacyRefuseDialog(context, listener));
        layer.bindData((dispatchHolder) -> {
            // 内容中附带用户协议和隐私政策链接
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("为保证正常使用，需要获取部分权限并同意相关");
            // Types 1 and 2 become the pageValue extra for the agreement page and the policy page.
            builder.append(createLinkText(context, "《用户协议》", 1));
            builder.append("和");
            builder.append(createLinkText(context, "《隐私政策》", 2));
            builder.append("。请您仔细阅读并充分理解相关条款，方便您了解自己的权利。\n\n感谢您信任并使用！");
            TextView tvContent = dispatchHolder.getView(R.id.tvContent);
            //设置可点击TextView
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            //去除默认点击选中色
            tvContent.setHighlightColor(Color.TRANSPARENT);
            // The LinkMovementMethod set above is what lets the ClickableSpans receive taps;
            // without it they would only be drawn.
            tvContent.setText(builder);
        });
        layer.show();
    }

    /**
     * Never calls the listener with false; here only tvRefuse ends the flow, reporting true.
     */
    public static void showPrivacyRefuseDialog(Context context, PrivacyCallback listener) {
        DialogLayer layer = DialogLayer.with(context);
        layer.contentView(R.layout.dialog_notice_stay);
        layer.closeOnTouchOutside(false);
        layer.closeOnBack(false);
        layer.backgroundColor(ContextCompat.getColor(context, R.color.bg_90000));
        layer.onClickToDismiss(R.id.tvKnow, (dispatchHolder, view) -> {
            //重新打开隐私弹窗
            showPrivacyDialog(context, listener);
        });
        layer.onClickToDismiss(R.id.tvRefuse, (dispatchHolder, view) -> {
            //close
            if (listener != null) listener.onResult(true);
        });
        layer.show();
    }

    public interface PrivacyCallback {
        /**
         *
         * @param result：为true时关闭应用
         */
        void onResult(boolean result);
    }

    /**
     * Colors and underlines its text and, when tapped, opens NetWebActivity with pageType in the
     * pageValue extra.
     */
    public static class ColoredLinkSpan extends ClickableSpan {

        public Context context;
        public int pageType;
        public int color;

        /**
         * The url argument is stored as pageType; it is an int page code, not a link.
         */
        public ColoredLinkSpan(Context context, int color, int url) {
            this.context = context;
            this.color = color;
            this.pageType = url;
        }

        @Override
        public void onClick(@NonNull View widget) {
            //跳转用户协议或者隐私政策
            if (ActivityUtils.getTopActivity() instanceof NetWebActivity) return;
            Intent intent = new Intent(context, NetWebActivity.class).putExtra("pageValue", pageType);
            context.startActivity(intent);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // super applies the default link styling first; the lines after override the color,
            // force the underline and drop any shadow.
            super.updateDrawState(ds);
            ds.setColor(color);
            ds.setUnderlineText(true);
            ds.clearShadowLayer();
        }
    }

}
