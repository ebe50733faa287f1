/*
 * Offers three buttons after a novel is set up. Home and Write both open the /home/home route and,
 * once it arrives, post an EventMessage with code 1 through EventBus2. Write then also opens
 * /novel/edit with this novel's id and name. novelId and novelName are filled from intent extras
 * by the companion injector.
 */
package com.dalratix.appnovel.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalratix.appnovel.R;
import com.dalratix.appnovel.R2;
import com.dalratix.libbase.base.activity.BaseRxActivity;

import event.EventBus2;
import event.EventMessage;

import kotlin.jvm.JvmField;

import com.alibaba.android.arouter.facade.callback.NavCallback;

@Route(path = "/novel/created")
public class NovelCreatedActivity extends BaseRxActivity {


    /**
     * Received as an int but forwarded to the edit screen as a string, because EditActivity reads
     * novel_id with getString. It is 0 when the extra is missing.
     */
    @JvmField
    @Autowired(name = "novel_id")
    int novelId;

    @JvmField
    @Autowired(name = "novel_name")
    String novelName;

    @BindView(R2.id.tv_done)
    TextView tvDone;
    @BindView(R2.id.tv_home)
    TextView tvHome;
    @BindView(R2.id.tv_write)
    TextView tvWrite;

    @Override
    protected int getLayoutId() {
        return R.layout.novel_activity_created;
    }

    @Override
    protected void initView() {

    }

    @OnClick({R2.id.tv_done, R2.id.tv_home, R2.id.tv_write})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_done) {
        } else if (view.getId() == R.id.tv_home) {
            ARouter.getInstance()
                    .build("/home/home")
                    .navigation(NovelCreatedActivity.this, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            // onArrival runs once the navigation has gone through, so the event is
                            // posted only after the home route has been started.
                            EventBus2.post(new EventMessage<>(1));
                        }
                    });
        } else if (view.getId() == R.id.tv_write) {
            ARouter.getInstance()
                    .build("/home/home")
                    .navigation(NovelCreatedActivity.this, new NavCallback() {
                        @Override
                        public void onArrival(Postcard postcard) {
                            EventBus2.post(new EventMessage<>(1));
                            // Starting the edit route inside the arrival callback makes it open
                            // after the home route rather than before it.
                            ARouter.getInstance()
                                    .build("/novel/edit")
                                    .withString("novel_id", String.valueOf(novelId))
                                    .withString("novel_name", novelName)
                                    .navigation();
                        }
                    });
        }
    }
}
