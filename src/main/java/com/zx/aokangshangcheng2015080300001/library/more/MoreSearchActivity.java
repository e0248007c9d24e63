package com.zx.aokangshangcheng2015080300001.library.more;

import com.zx.aokangshangcheng2015080300001.base.core.MyActivity;

/**
 * The search screen: its title under the title bar.
 */
public class MoreSearchActivity extends MyActivity {
}
