/*
 * Page-state view that shows an empty placeholder or an error with a retry button, or hides
 * itself. BaseView gets the layout from getLayoutId, and the annotated child fields are filled by
 * the matching ButterKnife binding class. Retry clicks go to the single OnStateListener registered
 * by the caller.
 */
package com.dalratix.libservice.component.common;

import app.error.ErrorCodeException;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalratix.libbase.base.view.BaseView;
import com.dalratix.libservice.R;
import com.dalratix.libservice.R2;
import com.dalratix.libservice.server.impl.ServerConstants;

/**
 * @Description 页面状态
 */
public class StateView extends BaseView {

    @BindView(R2.id.iv_state)
    ImageView ivState;
    @BindView(R2.id.tv_state)
    TextView tvState;
    @BindView(R2.id.tv_retry)
    TextView tvRetry;
    @BindView(R2.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * This is the fallback placeholder text, meaning "no content yet".
     */
    private String emptyText = "暂无内容";
    private OnStateListener listener;

    public StateView(Context context) {
        this(context, null);
    }

    public StateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.StateView);
        // getString returns null when the attribute is absent, which replaces the default here.
        // showEmpty guards against that with its own fallback.
        emptyText = ta.getString(R.styleable.StateView_text_empty_string);
        ta.recycle();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_state;
    }

    @Override
    protected void setupContent() {
    }


    @OnClick({R2.id.tv_state, R2.id.tv_retry})
    public void onClick(View view) {
        // A tap on tv_state does nothing. Only tv_retry reaches the listener, and only when one is
        // set.
        int id = view.getId();
        if (id == R.id.tv_state) {
        } else if (id == R.id.tv_retry) {
            if (listener != null) {
                listener.onStateRetry();
            }
        }
    }

    /**
     * 显示空
     */
    public void showEmpty() {
        setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.VISIBLE);
        tvRetry.setVisibility(View.GONE);
        // A null or empty emptyText falls back to the built-in placeholder.
        tvState.setText(TextUtils.isEmpty(emptyText) ? "暂无内容" : emptyText);
        ivState.setImageResource(R.drawable.icon_state_empty);
    }

    /**
     * The text is used exactly as given, with no fallback for null or empty.
     */
    public void showEmptyText(String text) {
        setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.VISIBLE);
        tvRetry.setVisibility(View.GONE);
        tvState.setText(text);
        ivState.setImageResource(R.drawable.icon_state_empty);
    }

    /**
     * 显示错误
     * 查看{@link ErrorCodeException}
     */

    public void showError(Throwable err) {
        // A generic not-found message and error icon are set first, then refined below. Any other
        // Throwable keeps them.
        setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.VISIBLE);
        tvRetry.setVisibility(View.VISIBLE);
        tvState.setText("页面找不到啦");
        ivState.setImageResource(R.drawable.icon_state_error);

        // An ErrorCodeException shows its own message, except for the network code, which swaps in
        // a message asking the user to check network settings.
        if (err instanceof ErrorCodeException) {
            ErrorCodeException codeException = (ErrorCodeException) err;
            tvState.setText(codeException.getMessage());
            int errCode = codeException.getErrorCode();
            if (errCode == ServerConstants.ERROR_CODE_NETWORK) {
                ivState.setImageResource(R.drawable.icon_state_error);
                tvState.setText("数据加载失败，请检查网络设置");
            }
        }
    }

    /**
     * 隐藏
     */
    public void hide() {
        // GONE, so the hidden view takes no layout space.
        setVisibility(View.GONE);
    }

    /**
     * This replaces any earlier listener, and null turns off retry callbacks.
     */
    public void setOnStateListener(OnStateListener listener) {
        this.listener = listener;
    }

    /**
     * The caller implements this to reload when the user taps retry.
     */
    public interface OnStateListener {

        void onStateRetry();
    }
}
