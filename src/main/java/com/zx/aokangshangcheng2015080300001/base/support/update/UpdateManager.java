package com.zx.aokangshangcheng2015080300001.base.support.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zx.aokangshangcheng2015080300001.R;
import com.zx.aokangshangcheng2015080300001.entity.VersionInfo;

/**
 * The update dialog: the new version's name and description; its update button opens the download address.
 */
public class UpdateManager extends DialogFragment {

    /** cancelable says whether the user may dismiss the dialog without updating. */
    public static void showUpdateDialog(Activity activity, FragmentManager fragmentManager, VersionInfo info, boolean cancelable){
        UpdateManager dialog = new UpdateManager();
        Bundle args = new Bundle();
        args.putSerializable("info", info);
        dialog.setArguments(args);
        dialog.setCancelable(cancelable);
        dialog.show(fragmentManager, "update");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final VersionInfo info = (VersionInfo) getArguments().getSerializable("info");
        return new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.update_title, info.versionName))
                .setMessage(info.description)
                .setPositiveButton(R.string.update_button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.downloadUrl)));
                    }
                })
                .create();
    }
}
