/*
 * Keeps one process-wide draft of a book's details, a NovelFrame, plus a flag telling whether the
 * draft was changed. Most setters compare the new value with the stored one using
 * TextUtils.equals, where two nulls count as equal, and set the flag only on a difference.
 * setClassifyId, setSecondClassify and setPublishPlatform write without flagging, and setTagList
 * always flags. reset swaps in a fresh frame and clears the flag, while setNovel swaps the frame
 * and leaves the flag as it was.
 */
package app.draft;

import android.text.TextUtils;

import com.dalratix.appnovel.server.entity.NovelFrame;
import com.dalratix.libservice.server.entity.novel.NovelTag;

import java.util.List;

public class NovelDraftManager {
    /**
     * Key string offered to callers; nothing in this class reads it.
     */
    public static final String TEMP_NOVEL_KEY = "tempNovel";
    private static volatile NovelDraftManager instance;
    /**
     * Set by the setters below and cleared only by reset.
     */
    private boolean isModified = false;
    /**
     * 小说
     */
    private NovelFrame novel;

    private NovelDraftManager() {
        novel = new NovelFrame();
    }

    public static NovelDraftManager getInstance() {
        if (instance == null) {
            // 产生并发问题，所以出现线程安全问题
            // 线程 t1 来调用静态方法 getInstance()
            // 线程 t2 来调用静态方法 getInstance()
            synchronized (NovelDraftManager.class) {
                // 任意时刻，只有一个线程进来
                if (instance == null) {
                    instance = new NovelDraftManager();
                }
            }
        }
        return instance;
    }

    public NovelFrame getNovel() {
        // setNovel(null) can leave the field null; this recreates an empty frame lazily.
        if (novel == null) {
            novel = new NovelFrame();
        }
        return novel;
    }

    public void reset() {
        isModified = false;
        novel = new NovelFrame();
    }

    public void setBookType(boolean isBoy) {
        if (novel != null) {
            // Boy maps to "1", anything else to "4". Example: stored "4" and setBookType(true)
            // gives "1" ≠ "4", so the flag is set and the classify name, classify id and both
            // second-level classify fields are cleared.
            String currentType = isBoy ? "1" : "4";
            if (!TextUtils.equals(currentType, novel.getBookType())) {
                isModified = true;
                novel.setSecondClassifyName(null);
                novel.setSecondClassify(0);
                novel.setClassifyId(0);
                novel.setClassify(null);
            }
            novel.setBookType(isBoy ? "1" : "4");
        }
    }

    public void setClassify(String classify) {
        if (novel != null) {
            if (!TextUtils.equals(classify, novel.getClassify())) {
                isModified = true;
            }
            novel.setClassify(classify);
        }
    }

    /**
     * Never sets the flag; a change is only flagged through setClassify, which compares the name.
     */
    public void setClassifyId(int classifyId) {
        if (novel != null) {
            novel.setClassifyId(classifyId);
        }
    }

    public void setCover(String cover) {
        if (novel != null) {
            if (!TextUtils.equals(cover, novel.getCover())) {
                isModified = true;
            }
            novel.setCover(cover);
        }
    }

    public void setDesc(String desc) {
        // Goes through getNovel, which recreates a null frame, so unlike the other setters this
        // one still writes after setNovel(null).
        if (getNovel() != null) {
            if (!TextUtils.equals(desc, novel.getDesc())) {
                isModified = true;
            }
            novel.setDesc(desc);
        }
    }

    public void setName(String name) {
        if (novel != null) {
            if (!TextUtils.equals(name, novel.getName())) {
                isModified = true;
            }
            novel.setName(name);
        }
    }

    public void setStation(boolean isInner) {
        if (novel != null) {
            // Inner maps to "1", otherwise "2".
            String currentStation = isInner ? "1" : "2";
            if (!TextUtils.equals(currentStation, novel.getStation())) {
                isModified = true;
            }
            this.novel.setStation(isInner ? "1" : "2");
        }
    }

    public void setPublishPlatform(String publishPlatform) {
        if (novel != null) {
            novel.setPublishPlatform(publishPlatform);
        }
    }

    public void setSecondClassifyName(String secondClassifyName) {
        if (novel != null) {
            if (!TextUtils.equals(secondClassifyName, novel.getSecondClassifyName())) {
                isModified = true;
            }
            novel.setSecondClassifyName(secondClassifyName);
        }
    }

    public void setSecondClassify(int secondClassify) {
        if (novel != null) {
            novel.setSecondClassify(secondClassify);
        }
    }

    public void setTagList(List<NovelTag> tagList) {
        if (novel != null) {
            // Flags the draft even when the same list is passed again.
            novel.setTagList(tagList);
            isModified = true;
        }
    }

    public void setTrack(int trackId, String trackName) {
        if (novel != null) {
            // Only the track name is compared, so a new trackId with an unchanged name leaves the
            // flag as it was.
            if (!TextUtils.equals(trackName, novel.getTrackName())) {
                isModified = true;
            }
            novel.setTrackId(trackId);
            novel.setTrackName(trackName);
        }
    }

    public boolean isModified() {
        return isModified;
    }

    /**
     * Accepts null; most setters then do nothing until reset or getNovel creates a frame.
     */
    public void setNovel(NovelFrame novel) {
        this.novel = novel;
    }
}
