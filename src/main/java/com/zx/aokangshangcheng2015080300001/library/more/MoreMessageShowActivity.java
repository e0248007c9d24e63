package com.zx.aokangshangcheng2015080300001.library.more;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zx.aokangshangcheng2015080300001.R;
import com.zx.aokangshangcheng2015080300001.base.core.MyActivity;

/**
 * Shows the extra "message" that the scanner or the shake screen returned.
 */
public class MoreMessageShowActivity extends MyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView messageView = new TextView(this);
        messageView.setId(android.R.id.message);
        messageView.setPadding(32, 32, 32, 32);
        messageView.setText(getIntent().getStringExtra("message"));
        ((ViewGroup) findViewById(R.id.title_bar_content)).addView(messageView);
    }
}
