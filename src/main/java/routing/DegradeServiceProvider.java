/*
 * ARouter calls onLost when a navigation path has no registered target. Here that shows a short
 * toast naming the missing path, and no page is opened.
 */
package routing;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 路由降级：找不到页面时提示
 */
public class DegradeServiceProvider implements DegradeService {
    @Override
    public void onLost(Context context, Postcard postcard) {
        ToastUtils.showShort("页面不存在：" + postcard.getPath());
    }

    @Override
    public void init(Context context) {
    }
}
