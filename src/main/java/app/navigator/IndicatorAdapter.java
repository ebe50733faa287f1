/*
 * Abstract source of the title views and the single indicator for a pager navigator, with observer
 * support so a navigator can rebuild when the data changes. Subclasses supply the count, one title
 * view per index and the indicator. After changing what those methods return, callers announce it
 * to the registered observers through notifyDataSetChanged or notifyDataSetInvalidated.
 */
package app.navigator;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public abstract class IndicatorAdapter{

    /**
     * One observable serves every registered observer, so each one receives both changed and
     * invalidated events.
     */
    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    public final void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    public final void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
    }

    public final void notifyDataSetInvalidated() {
        mDataSetObservable.notifyInvalidated();
    }


    public abstract int getCount();
    public abstract IPagerTitleView getTitleView(Context context, int index);
    public abstract IPagerIndicator getIndicator(Context context);



    /**
     * Default returns 1.0 for every position; subclasses may override it to give positions
     * different weights.
     */
    public float getTitleWeight(Context context, int position) {
        return 1.0f;
    }
}
