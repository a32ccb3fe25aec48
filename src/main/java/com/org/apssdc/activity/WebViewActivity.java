package com.org.apssdc.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.org.apssdc.R;
import com.org.apssdc.activity.base.BaseNavigationActivity;

/**
 * Shows, in webView, the page whose address the intent carries under URL_KEY. pdfView is bound
 * but not used.
 */
public class WebViewActivity extends BaseNavigationActivity {
    public static final String URL_KEY = "url";
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.pdfView)
    PDFView pdfView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSubContentView(R.layout.activity_web_view);
    }

    @Override
    protected void onSubContentViewCreated(View subContentView) {
        super.onSubContentViewCreated(subContentView);
        ButterKnife.bind(this);
        // Without a client, links and redirects would open in an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(URL_KEY));
    }
}
