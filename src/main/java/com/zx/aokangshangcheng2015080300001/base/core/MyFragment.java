package com.zx.aokangshangcheng2015080300001.base.core;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.zx.aokangshangcheng2015080300001.R;

/**
 * A screen shown in a MyActivity. Once its view exists it fills the host's title bar: the title
 * from getTitle(), and the back and share buttons, each shown only when its setup returns true.
 */
public class MyFragment extends Fragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle(getTitle());
        ImageButton backButton = (ImageButton) getActivity().findViewById(R.id.title_bar_back);
        backButton.setVisibility(setupBackButton(backButton) ? View.VISIBLE : View.GONE);
        ImageButton shareButton = (ImageButton) getActivity().findViewById(R.id.title_bar_share);
        shareButton.setVisibility(setupShareButton(shareButton) ? View.VISIBLE : View.GONE);
    }

    protected String getTitle(){
        return null;
    }

    protected boolean setupBackButton(ImageButton imageButton){
        return false;
    }

    protected boolean setupShareButton(ImageButton imageButton){
        return false;
    }
}
