package com.zx.aokangshangcheng2015080300001.base.core;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.zx.aokangshangcheng2015080300001.R;

import unnamed.NavigationUtil;

/**
 * A screen under the title bar. The title bar shows the activity's title: the manifest's label,
 * or whatever setTitle gives it later. Content goes into R.id.title_bar_content. It counts the open
 * screens for NavigationUtil.
 */
public class MyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.title_bar_activity);
        NavigationUtil.openScreens++;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NavigationUtil.openScreens--;
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        ((TextView) findViewById(R.id.title_bar_title)).setText(title);
    }
}
