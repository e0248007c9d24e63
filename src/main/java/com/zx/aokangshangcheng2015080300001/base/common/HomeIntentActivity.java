package com.zx.aokangshangcheng2015080300001.base.common;

import android.app.Fragment;
import android.os.Bundle;

import com.zx.aokangshangcheng2015080300001.R;
import com.zx.aokangshangcheng2015080300001.base.core.MyActivity;

/**
 * Shows the fragment whose class name is in the extra "className" under the title bar.
 */
public class HomeIntentActivity extends MyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fragment fragment = Fragment.instantiate(this, getIntent().getStringExtra("className"));
        getFragmentManager().beginTransaction().replace(R.id.title_bar_content, fragment).commit();
    }
}
