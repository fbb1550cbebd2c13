/*
 * Binds the course content screen's views to fields of CourseContentActivity. The constructor
 * looks up each view by id under a source view and stores it in the matching field. unbind later
 * nulls those same fields and then lets the base class clear its own. The one-argument constructor
 * searches the whole window, so it only works once the activity's layout has been set. The binding
 * object holds the activity until unbind runs; a second unbind call throws.
 */
package com.application.liangketuya.ui.activity.course;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity_ViewBinding;
import com.application.liangketuya.view.CustomViewPager;
import com.application.liangketuya.view.SampleControlVideo;
import com.application.liangketuya.view.VideoItemView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class CourseContentActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. It is kept only so unbind can reach it, and it is set to null on the
   * first unbind to mark the bindings as cleared.
   */
  private CourseContentActivity target;

  @UiThread
  public CourseContentActivity_ViewBinding(CourseContentActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseContentActivity_ViewBinding(CourseContentActivity target, View source) {
    // The base binding runs first, so fields declared on BaseActivity are bound before this
    // class's fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is of another
    // class. The quoted field name is only used in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivCourseDownload = Utils.findRequiredViewAsType(source, R.id.iv_course_download, "field 'ivCourseDownload'", ImageView.class);
    target.ivCourseShare = Utils.findRequiredViewAsType(source, R.id.iv_course_share, "field 'ivCourseShare'", ImageView.class);
    target.ivCourseImage = Utils.findRequiredViewAsType(source, R.id.iv_course_image, "field 'ivCourseImage'", ImageView.class);
    target.rbIntroduce = Utils.findRequiredViewAsType(source, R.id.rb_introduce, "field 'rbIntroduce'", RadioButton.class);
    // The three tab indicator views are looked up without a type check, so the matching fields
    // only need to be plain View.
    target.introduceView = Utils.findRequiredView(source, R.id.introduce_view, "field 'introduceView'");
    target.rbDirectory = Utils.findRequiredViewAsType(source, R.id.rb_directory, "field 'rbDirectory'", RadioButton.class);
    target.directoryView = Utils.findRequiredView(source, R.id.directory_view, "field 'directoryView'");
    target.rbEvaluation = Utils.findRequiredViewAsType(source, R.id.rb_evaluation, "field 'rbEvaluation'", RadioButton.class);
    target.evaluationView = Utils.findRequiredView(source, R.id.evaluation_view, "field 'evaluationView'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", CustomViewPager.class);
    target.tvConsult = Utils.findRequiredViewAsType(source, R.id.tv_consult, "field 'tvConsult'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.btBuyNow = Utils.findRequiredViewAsType(source, R.id.bt_buy_now, "field 'btBuyNow'", Button.class);
    // Every player view from here down is required, so the layout must contain all of them even if
    // the screen shows only one at a time. Removing any of them makes binding fail when the screen
    // opens.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    target.jzVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.jz_video_player, "field 'jzVideoPlayerStandard'", JZVideoPlayerStandard.class);
    target.videoItemView = Utils.findRequiredViewAsType(source, R.id.videoItemView, "field 'videoItemView'", VideoItemView.class);
    target.fullVideoLayout = Utils.findRequiredViewAsType(source, R.id.layout_video_full, "field 'fullVideoLayout'", RelativeLayout.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", LinearLayout.class);
    target.normalVideoLayout = Utils.findRequiredViewAsType(source, R.id.layout_video_normal, "field 'normalVideoLayout'", RelativeLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollview'", NestedScrollView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.viewPlayer = Utils.findRequiredViewAsType(source, R.id.view_player, "field 'viewPlayer'", RelativeLayout.class);
    target.niceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.niceVideoPlayer, "field 'niceVideoPlayer'", NiceVideoPlayer.class);
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", SampleControlVideo.class);
  }

  @Override
  public void unbind() {
    CourseContentActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before nulling the fields, so the activity is released even if a later
    // step throws.
    this.target = null;

    target.ivBack = null;
    target.ivCourseDownload = null;
    target.ivCourseShare = null;
    target.ivCourseImage = null;
    target.rbIntroduce = null;
    target.introduceView = null;
    target.rbDirectory = null;
    target.directoryView = null;
    target.rbEvaluation = null;
    target.evaluationView = null;
    target.viewPager = null;
    target.tvConsult = null;
    target.tvCollect = null;
    target.tvEvaluate = null;
    target.btBuyNow = null;
    target.videoPlayer = null;
    target.jzVideoPlayerStandard = null;
    target.videoItemView = null;
    target.fullVideoLayout = null;
    target.itemTitle = null;
    target.normalVideoLayout = null;
    target.radioGroup = null;
    target.view = null;
    target.scrollview = null;
    target.llBottom = null;
    target.viewPlayer = null;
    target.niceVideoPlayer = null;
    target.detailPlayer = null;

    // The base binding is cleared last, mirroring the constructor, where it was bound first.
    super.unbind();
  }
}
