/*
 * Shows a title-less, cancelable dialog offering a free theme or sticker from Google Play. The
 * constructor builds the view, picks the wording from the package name and logs a display event.
 * Tapping download logs a second event, opens the store listing for the stored package and
 * referrer, then closes the dialog.
 */
package com.talrabex.android.input.simeji.theme.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talrabex.android.input.simeji.global.theme.luminous.keyboard.R;
import com.talrabex.android.input.simeji.theme.common.DownloadUtil;
import com.talrabex.android.input.simeji.theme.common.statistic.StatisticUtil;

public class GPDialog extends Dialog implements View.OnClickListener {
    /**
     * Any package name containing this prefix gets the sticker wording; all others are treated as
     * themes.
     */
    public static final String STICKER_PACKAGE_PREFFIX = "com.talrabex.android.input.simeji.global.sticker.";

    private Context mContext;
    private String  mPackageName; //package name to download.
    private String  mReferrer;

    @Override
    public void onClick(View v) {
        // Only the close and download views have this listener attached, so other ids do nothing.
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.download:
                StatisticUtil.onEvent(100014);
                DownloadUtil.jumpToGooglePlay(getContext(), mPackageName, mReferrer);
                dismiss();
                break;
            default:
                break;
        }
    }

    public GPDialog(Context context, String packageName, String referrer) {
        super(context, R.style.NoTitleDialog);
        mContext = context;
        mPackageName = packageName;
        mReferrer = referrer;
        View view = View.inflate(context, R.layout.dialog_gp, null);
        view.findViewById(R.id.close).setOnClickListener(this);
        view.findViewById(R.id.download).setOnClickListener(this);

        String des;
        // A null packageName throws here. For example, a name ending in "global.sticker.cat" shows
        // the sticker text.
        if(packageName.contains(STICKER_PACKAGE_PREFFIX))
            des = "Get this sticker for FREE on Google Play";
        else
            des = "Get this theme for FREE on Google Play";
        ((TextView) view.findViewById(R.id.description)).setText(des);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        setContentView(view);
        StatisticUtil.onEvent(100013);
    }
}
