/*
 * Keeps one process-wide draft of attachments, an image list and a word list, plus a modified
 * flag, behind a lazily created singleton. The setters replace the contents of the two lists in
 * place instead of swapping them, so a list obtained from a getter stays the live draft list and
 * sees later changes. The modified flag is never derived from the lists; callers set and read it
 * themselves.
 */
package app.draft;

import com.dalratix.appnovel.server.entity.AttachImage;
import com.dalratix.appnovel.server.entity.AttachWord;

import java.util.ArrayList;
import java.util.List;

public class AttachmentDraftManager {
    /**
     * Volatile so the double-checked lock in getInstance cannot hand another thread a reference to
     * a partly built object.
     */
    private static volatile AttachmentDraftManager instance;
    /**
     * Only setModified changes this; clearAll and the list setters leave it as it is.
     */
    private boolean isModified = false;
    private ArrayList<AttachImage> images;

    private ArrayList<AttachWord> words;

    private AttachmentDraftManager() {
        images = new ArrayList<>();
        words = new ArrayList<>();
    }

    public static AttachmentDraftManager getInstance() {
        if (instance == null) {
            // 产生并发问题，所以出现线程安全问题
            // 线程 t1 来调用静态方法 getInstance()
            // 线程 t2 来调用静态方法 getInstance()
            synchronized (AttachmentDraftManager.class) {
                // 任意时刻，只有一个线程进来
                if (instance == null) {
                    instance = new AttachmentDraftManager();
                }
            }
        }
        return instance;
    }

    public void clearAll() {
        images.clear();
        words.clear();
    }

    public void setImages(List<AttachImage> images) {
        // Passing the held list itself must return early: otherwise clear() would empty the source
        // before addAll copies from it, leaving the draft empty.
        if (images == this.images) {
            return;
        }
        this.images.clear();
        // A null argument just leaves the list cleared.
        if (images != null) {
            this.images.addAll(images);
        }
    }

    public void setWords(List<AttachWord> words) {
        if (words == this.words) {
            return;
        }
        this.words.clear();
        if (words != null) {
            this.words.addAll(words);
        }
    }

    /**
     * Returns the held list itself, so edits made through it change the draft directly.
     */
    public ArrayList<AttachImage> getImages() {
        return images;
    }

    public ArrayList<AttachWord> getWords() {
        return words;
    }

    public boolean isModified() {
        return isModified;
    }

    public void setModified(boolean modified) {
        isModified = modified;
    }
}
