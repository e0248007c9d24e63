package com.zx.aokangshangcheng2015080300001.library.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zx.aokangshangcheng2015080300001.R;
import com.zx.aokangshangcheng2015080300001.base.core.MyFragment;

public class MoreHelpFragment extends MyFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        TextView view = new TextView(getActivity());
        view.setPadding(32, 32, 32, 32);
        view.setText(R.string.more_help_text);
        return view;
    }

    @Override
    protected String getTitle(){
        return getResources().getString(R.string.nav_indexO);
    }
}
