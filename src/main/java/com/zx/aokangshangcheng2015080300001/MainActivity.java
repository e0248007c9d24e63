package com.zx.aokangshangcheng2015080300001;

import android.os.Bundle;

import com.zx.aokangshangcheng2015080300001.base.common.HomeIntentActivity;
import com.zx.aokangshangcheng2015080300001.library.more.MoreFragment;

/**
 * The launcher: the more screen as the root screen.
 */
public class MainActivity extends HomeIntentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("className", MoreFragment.class.getName());
        super.onCreate(savedInstanceState);
    }
}
