// Stand-in for the maker SDK's WebActivity: a title and a WebView (no server pages here: about:blank).
package com.bafenyi.zh.bafenyilib.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WebActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("url_type"));
        WebView web = new WebView(this);
        root.addView(title);
        root.addView(web, new LinearLayout.LayoutParams(-1, -1));
        setContentView(root);
        web.loadUrl("about:blank");
    }
}
