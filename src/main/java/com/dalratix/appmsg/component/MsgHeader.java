/*
 * Custom header view that supplies the msg_home_header layout id to BaseView through getLayoutId
 * and adds nothing in setupContent. Both shorter constructors chain into the three-argument form,
 * so the one super call covers every way the view is created.
 */
package com.dalratix.appmsg.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalratix.appmsg.R;
import com.dalratix.libbase.base.view.BaseView;

public class MsgHeader extends BaseView {


    public MsgHeader(@NonNull Context context) {
        this(context, null);
    }

    public MsgHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void setupContent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.msg_home_header;
    }


}
