/*
 * Registers the twenty-five routes of the "novel" group into the caller's path-keyed map: twenty
 * activities and five fragments. Each RouteMeta pairs a full path with its screen class, the group
 * name and an optional table of parameter names to integer type codes; null means the route
 * declares no parameters. Nothing is read from the map, so the order of the puts does not matter
 * unless a path repeats.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalratix.appnovel.ui.activity.AttachImageActivity;
import com.dalratix.appnovel.ui.activity.AttachNovelActivity;
import com.dalratix.appnovel.ui.activity.AttachUserActivity;
import com.dalratix.appnovel.ui.activity.ClassifyActivity;
import com.dalratix.appnovel.ui.activity.CodeActivity;
import com.dalratix.appnovel.ui.activity.CreateActivity;
import com.dalratix.appnovel.ui.activity.EditActivity;
import com.dalratix.appnovel.ui.activity.EssayActivity;
import com.dalratix.appnovel.ui.activity.NovelCreatedActivity;
import com.dalratix.appnovel.ui.activity.NovelDescActivity;
import com.dalratix.appnovel.ui.activity.NovelOriginActivity;
import com.dalratix.appnovel.ui.activity.NovelSexActivity;
import com.dalratix.appnovel.ui.activity.NovelTrackActivity;
import com.dalratix.appnovel.ui.activity.PlatformActivity;
import com.dalratix.appnovel.ui.activity.ReleaseActivity;
import com.dalratix.appnovel.ui.activity.TagsActivity;
import com.dalratix.appnovel.ui.activity.VolumeActivity;
import com.dalratix.appnovel.ui.activity.VolumeSelectActivity;
import com.dalratix.appnovel.ui.activity.VolumesEditActivity;
import com.dalratix.appnovel.ui.activity.WordActivity;
import com.dalratix.appnovel.ui.fragment.DataFragment;
import com.dalratix.appnovel.ui.fragment.DraftFragment;
import com.dalratix.appnovel.ui.fragment.IncomeFragment;
import com.dalratix.appnovel.ui.fragment.NovelFragment;
import com.dalratix.appnovel.ui.fragment.PublishedFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$novel implements IRouteGroup {
  /**
   * Keys are full paths, so "/novel/income" (IncomeFragment) and "/home/income" (IncomeActivity)
   * in the home group name different screens and do not overwrite each other.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The same six names, all with code 8, are declared on "/novel/word"; editing one table
    // without the other leaves the two routes declaring different parameters.
    atlas.put("/novel/attach_image", RouteMeta.build(RouteType.ACTIVITY, AttachImageActivity.class, "/novel/attach_image", "novel", new HashMap<String, Integer>() {{put("chapter", 8); put("volume_id", 8); put("chapter_id", 8); put("draft_id", 8); put("novel_id", 8); put("content", 8); }}, -1, -2147483648));
    atlas.put("/novel/attach_novel", RouteMeta.build(RouteType.ACTIVITY, AttachNovelActivity.class, "/novel/attach_novel", "novel", null, -1, -2147483648));
    atlas.put("/novel/attach_user", RouteMeta.build(RouteType.ACTIVITY, AttachUserActivity.class, "/novel/attach_user", "novel", null, -1, -2147483648));
    atlas.put("/novel/classify", RouteMeta.build(RouteType.ACTIVITY, ClassifyActivity.class, "/novel/classify", "novel", null, -1, -2147483648));
    // Nine parameters with three distinct codes: wordCount is 3, machine and is_timing are 0, and
    // the other six are 8. Because the table is a HashMap, the order of these puts has no effect.
    atlas.put("/novel/code", RouteMeta.build(RouteType.ACTIVITY, CodeActivity.class, "/novel/code", "novel", new HashMap<String, Integer>() {{put("shield", 8); put("refuse", 8); put("wordCount", 3); put("machine", 0); put("risk", 8); put("is_timing", 0); put("chapter_id", 8); put("novel_id", 8); put("draft_id", 8); }}, -1, -2147483648));
    atlas.put("/novel/create", RouteMeta.build(RouteType.ACTIVITY, CreateActivity.class, "/novel/create", "novel", new HashMap<String, Integer>() {{put("novel_id", 8); put("platform", 8); }}, -1, -2147483648));
    // novel_id has code 3 here, while every other route in these tables that declares novel_id
    // gives it code 8, so this route describes that parameter with a different code from the rest.
    atlas.put("/novel/created", RouteMeta.build(RouteType.ACTIVITY, NovelCreatedActivity.class, "/novel/created", "novel", new HashMap<String, Integer>() {{put("novel_name", 8); put("novel_id", 3); }}, -1, -2147483648));
    atlas.put("/novel/data", RouteMeta.build(RouteType.FRAGMENT, DataFragment.class, "/novel/data", "novel", null, -1, -2147483648));
    atlas.put("/novel/desc", RouteMeta.build(RouteType.ACTIVITY, NovelDescActivity.class, "/novel/desc", "novel", null, -1, -2147483648));
    // Fragment routes can carry parameters too; DraftFragment declares novel_id with code 8, as
    // PublishedFragment does.
    atlas.put("/novel/draft", RouteMeta.build(RouteType.FRAGMENT, DraftFragment.class, "/novel/draft", "novel", new HashMap<String, Integer>() {{put("novel_id", 8); }}, -1, -2147483648));
    atlas.put("/novel/edit", RouteMeta.build(RouteType.ACTIVITY, EditActivity.class, "/novel/edit", "novel", new HashMap<String, Integer>() {{put("novel_name", 8); put("novel_id", 8); }}, -1, -2147483648));
    atlas.put("/novel/essays", RouteMeta.build(RouteType.ACTIVITY, EssayActivity.class, "/novel/essays", "novel", null, -1, -2147483648));
    atlas.put("/novel/home", RouteMeta.build(RouteType.FRAGMENT, NovelFragment.class, "/novel/home", "novel", null, -1, -2147483648));
    atlas.put("/novel/income", RouteMeta.build(RouteType.FRAGMENT, IncomeFragment.class, "/novel/income", "novel", null, -1, -2147483648));
    atlas.put("/novel/novel_track", RouteMeta.build(RouteType.ACTIVITY, NovelTrackActivity.class, "/novel/novel_track", "novel", new HashMap<String, Integer>() {{put("platform", 8); }}, -1, -2147483648));
    atlas.put("/novel/origin", RouteMeta.build(RouteType.ACTIVITY, NovelOriginActivity.class, "/novel/origin", "novel", null, -1, -2147483648));
    atlas.put("/novel/platform", RouteMeta.build(RouteType.ACTIVITY, PlatformActivity.class, "/novel/platform", "novel", null, -1, -2147483648));
    atlas.put("/novel/published", RouteMeta.build(RouteType.FRAGMENT, PublishedFragment.class, "/novel/published", "novel", new HashMap<String, Integer>() {{put("novel_id", 8); }}, -1, -2147483648));
    atlas.put("/novel/release", RouteMeta.build(RouteType.ACTIVITY, ReleaseActivity.class, "/novel/release", "novel", new HashMap<String, Integer>() {{put("draft_id", 8); }}, -1, -2147483648));
    atlas.put("/novel/sex", RouteMeta.build(RouteType.ACTIVITY, NovelSexActivity.class, "/novel/sex", "novel", null, -1, -2147483648));
    atlas.put("/novel/tag", RouteMeta.build(RouteType.ACTIVITY, TagsActivity.class, "/novel/tag", "novel", null, -1, -2147483648));
    atlas.put("/novel/volume", RouteMeta.build(RouteType.ACTIVITY, VolumeActivity.class, "/novel/volume", "novel", new HashMap<String, Integer>() {{put("novel_id", 8); }}, -1, -2147483648));
    // A path can have more than two segments. The group is still "novel", matching the first
    // segment, and the entry is keyed by the full path, so it does not clash with "/novel/volume".
    // The volume parameter uses code 10, which appears nowhere else in these tables.
    atlas.put("/novel/volume/edit", RouteMeta.build(RouteType.ACTIVITY, VolumesEditActivity.class, "/novel/volume/edit", "novel", new HashMap<String, Integer>() {{put("volume", 10); put("novel_id", 8); put("show_delete", 0); }}, -1, -2147483648));
    atlas.put("/novel/volume/select", RouteMeta.build(RouteType.ACTIVITY, VolumeSelectActivity.class, "/novel/volume/select", "novel", new HashMap<String, Integer>() {{put("novel_id", 8); }}, -1, -2147483648));
    atlas.put("/novel/word", RouteMeta.build(RouteType.ACTIVITY, WordActivity.class, "/novel/word", "novel", new HashMap<String, Integer>() {{put("chapter", 8); put("volume_id", 8); put("chapter_id", 8); put("draft_id", 8); put("novel_id", 8); put("content", 8); }}, -1, -2147483648));
  }
}
