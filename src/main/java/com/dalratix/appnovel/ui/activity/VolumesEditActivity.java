/*
 * Screen for creating or editing a novel volume: a name, a description with a character counter, a
 * chapter count and an optional delete action in the title bar. Router injection fills volume,
 * novelId and showDelete; a non-null volume means edit mode with pre-filled fields, while null
 * means creating a new volume under novelId. Saving calls the presenter's add or edit method
 * behind a loading indicator. Both success callbacks close the screen and post event code 2, and
 * onError only hides the indicator and shows the message.
 */
package com.dalratix.appnovel.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.dalratix.appnovel.R;
import com.dalratix.appnovel.server.entity.Volume;
import com.dalratix.appnovel.ui.contract.VolumesEditContract;
import com.dalratix.appnovel.ui.presenter.VolumesEditPresenter;
import com.dalratix.libbase.base.activity.BasePresenterActivity;
import com.dalratix.libservice.component.common.BarView;
import com.dalratix.libservice.helper.DialogHelper;

import event.EventBus2;
import event.EventMessage;

import kotlin.jvm.JvmField;

@Route(path = "/novel/volume/edit")
public class VolumesEditActivity
    extends BasePresenterActivity<VolumesEditPresenter>
    implements VolumesEditContract.IView {

  @BindView(4305)
  EditText etDesc;

  @BindView(4309)
  EditText etName;

  @BindView(4841)
  TextView tvSave;

  /**
   * Null when the screen was opened to create a volume; loadData and onClick both branch on this.
   */
  @Autowired(name = "volume")
  @JvmField
  Volume volume;

  @BindView(4794)
  TextView tvCount;

  @BindView(4789)
  TextView tvChapter;

  @Autowired(name = "novel_id")
  @JvmField
  String novelId;
  @BindView(4175)
  BarView barView;
  /**
   * Only has an effect when a volume is also present, since loadData checks it inside the volume
   * branch.
   */
  @Autowired(name = "show_delete")
  @JvmField
  boolean showDelete;

  @Override
  protected int getLayoutId() {
    return R.layout.novel_activity_volume_edit;
  }

  @Override
  protected boolean isAutoHideKeyboard() {
    return false;
  }

  @Override
  protected void initView() {
  }

  /**
   * Dims the save button to 40% opacity when disabled so the state is visible, not just
   * unclickable.
   */
  private void setSaveEnabled(boolean enable) {
    this.tvSave.setEnabled(enable);
    this.tvSave.setAlpha(enable ? 1.0f : 0.4f);
  }

  @Override
  protected void loadData() {
    super.loadData();
    if (this.volume != null) {
      // Save is enabled here only if the volume already has a title; otherwise it keeps its
      // default state.
      if (!TextUtils.isEmpty(this.volume.getTitle())) {
        this.etName.setText(this.volume.getTitle());
        // Moves the caret to the end of the pre-filled title, e.g. after the 6th character for a
        // 6-character title.
        this.etName.setSelection(this.volume.getTitle().length());
        setSaveEnabled(true);
      }
      if (!TextUtils.isEmpty(this.volume.getNotes())) {
        this.etDesc.setText(this.volume.getNotes());
        this.etDesc.setSelection(this.volume.getNotes().length());
      }
      // Shows the chapter count, e.g. 12 becomes "共12章".
      this.tvChapter.setText("共" + this.volume.getChapterCount() + "章");
      if (this.showDelete) {
        this.barView.setRightImage(R.drawable.novel_volumes_delete);
        // The delete icon only asks for confirmation; deletion happens in
        // VolumeDeleteConfirmListener.onConfirm.
        this.barView.setRightListener(this::confirmDelete);
      }
    }
    // Focus goes to the name field in both create and edit mode.
    this.etName.requestFocus();
  }

  @Override
  protected void initListener() {
    super.initListener();
    this.etDesc.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // The counter shows the description's length against 50, e.g. "7/50"; the watcher only
        // displays the count and does not trim the text.
        VolumesEditActivity.this.tvCount.setText(editable.toString().length() + "/" + 50);
        // Save follows the description's length here: any text enables it and clearing the
        // description disables it.
        VolumesEditActivity.this.setSaveEnabled(editable.toString().length() > 0);
      }
    });
  }

  @OnClick({4841})
  public void onClick(View view) {
    if (view.getId() == R.id.tv_save) {
      // Rejects an empty name with a toast before any request is sent; TextUtils.isEmpty only
      // checks length, so a name of spaces passes.
      if (TextUtils.isEmpty(this.etName.getEditableText().toString())) {
        ToastUtils.showShort("卷名不能为空");
        return;
      }
      // No volume means create mode, so the new volume is added under novelId with the current
      // name and description.
      if (this.volume == null) {
        showLoading("正在创建中...");
        getPresenter().addVolume(this.novelId, this.etName.getEditableText().toString(), this.etDesc.getEditableText().toString());
        return;
      }
      showLoading("正在修改中...");
      // The id is turned into text for editVolume, while the delete path passes getVolumeId as it
      // is.
      String volumeId = String.valueOf(this.volume.getVolumeId());
      getPresenter().editVolume(volumeId, this.etName.getEditableText().toString(), this.etDesc.getEditableText().toString());
    }
  }

  @Override
  public void onCreateSucc() {
    // Hides the indicator before finishing, then broadcasts event code 2 through EventBus2 to any
    // subscriber.
    dismissLoading();
    finish();
    EventBus2.sendEvent(new EventMessage<>(2));
  }

  @Override
  public void onDeleteSucc() {
    dismissLoading();
    finish();
    EventBus2.sendEvent(new EventMessage<>(2));
  }

  @Override
  public void onError(String message) {
    // Leaves the screen open after a failure so the user can try again; only the indicator is
    // removed.
    dismissLoading();
    ToastUtils.showShort(message);
  }

  private void confirmDelete(View view) {
    // The confirm callback reads this activity's volume, so the dialog is only reachable when
    // loadData installed the delete icon.
    DialogHelper.showCommonDialog(this, "是否确定删除该分卷，删除后无法恢复！", "", new VolumeDeleteConfirmListener(this));
  }
}
