/*
 * Centered dialog that shows chapter-writing rules in one text view: autosave timing, the 20 to
 * 20000 character range, review before readers see a chapter, and the 500-character floor when
 * editing a published chapter.
 */
package com.dalratix.appnovel.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.dalratix.appnovel.R;
import com.dalratix.appnovel.R2;
import com.dalratix.libbase.base.dialog.BaseCenterDialog;

/**
 * 写作提示：章节从保存到上架的审核流程
 */
public class NovelTipDialog extends BaseCenterDialog {
    /**
     * The annotation uses R2 because ButterKnife needs constant ids in library modules, while the
     * binding class looks the view up by R.
     */
    @BindView(R2.id.tv_progress)
    TextView tvProgress;

    public NovelTipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.novel_dialog_tip;
    }

    @Override
    public void setupContent() {
        // The rules are set in code rather than in the layout, one per line, separated by newline
        // characters.
        tvProgress.setText("1. 草稿每30秒自动保存，退出编辑时也会保存\n"
                + "2. 章节内容在20字~20000字之间，发布前需选择分卷\n"
                + "3. 发布后章节进入审核，审核通过后读者可见\n"
                + "4. 已发布章节修改后字数不可低于原字数-500字");
    }
}
