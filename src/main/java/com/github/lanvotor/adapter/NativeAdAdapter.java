/*
 * Interleaves native ad rows with a list of items in a RecyclerView. Subclasses supply the ad
 * slots through getPositions and create and bind the item rows. setData copies the list, rebuilds
 * adMap from those slots, then fills itemMap, which maps each adapter position to -1 for an ad row
 * or to the index of the list item shown there. getItemCount, getItemViewType, onBindViewHolder
 * and the grid span lookup all read that map, so it must be rebuilt through setData whenever the
 * list or the slots change. Ad views are filled when their holder is created, by the hosting
 * activity acting as a ListNativeListener.
 */
package com.github.lanvotor.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lanvotor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ads.NativeAdHelper.ListNativeListener;

@SuppressWarnings({"rawtypes", "unused", "UnnecessaryModifier"})
public abstract class NativeAdAdapter<ITEM, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // View type for ad rows. Other rows get RecyclerView.Adapter's default type of 0, so every
    // list row shares one view type.
    private final static int TYPE_AD_NATIVE = 900;
    private static final String TAG = NativeAdAdapter.class.getSimpleName() + "_";
    // Same object as activity, kept under the listener type so that showListNative can be called
    // without a cast.
    private final ListNativeListener callbackForListNative;
    private final Activity activity;
    // Ad slots from getPositions, read by getItemCount. It is null until setData has run once, and
    // while it is null no ad rows are counted.
    private int[] nativePositions;
    // Set only when the attached RecyclerView uses a GridLayoutManager; its presence switches
    // setData between the grid mapping and the linear mapping.
    private GridLayoutManager gridLayoutManager;
    // Maps each ad slot to the placement value used when filling itemMap. In grid mode that value
    // is the slot itself; in linear mode it is the slot plus the number of earlier slots.
    private HashMap<Integer, Integer> adMap;
    private List<ITEM> list;
    // Incremented for each ad holder created and passed to showListNative, so each created ad view
    // gets its own index.
    private int adViewHolderCount = 0;
    //chuyen vi tri  ad pos -> pos
    private HashMap<Integer, Integer> itemMap;

    // The intersection bound requires the activity to also implement ListNativeListener. Nothing
    // is mapped until setData is called, so itemMap starts empty.
    public <A extends Activity & ListNativeListener> NativeAdAdapter(A activity) {
        adMap = new HashMap<>();
        list = new ArrayList<>();
        itemMap = new HashMap<>();
        this.callbackForListNative = (activity);
        this.activity = activity;
    }

    // Expected in ascending order, because the linear offset counts earlier entries in array
    // order. In a list, each value is the number of items shown before that ad; in a grid, it is
    // the number of full rows before it.
    @NonNull
    public abstract int[] getPositions();

    @NonNull
    public abstract VH onCreateViewHolder(@NonNull ViewGroup parent);

    public abstract void onBindViewHolder(VH holder, int position, ITEM itemData);

    //MAKE SURE CALL METHOD assertConfig();
    private void assertConfig() {
        int spanCount;
        int temp;
        // Rebuilds adMap from a fresh getPositions call. With slots [2, 5] in a list this gives
        // {2=2, 5=6}, each slot pushed on by the ads before it; in a grid it gives {2=2, 5=5}.
        // itemMap is cleared at the end, so the fill step that follows starts from an empty map.
        adMap = new HashMap<>();
        //chuyen vi tri ad -> pos chinh xac
        this.nativePositions = getPositions();
        if (gridLayoutManager != null) {
            spanCount = gridLayoutManager.getSpanCount();
            for (int i = 0; i < nativePositions.length; i++) {
                temp = nativePositions[i];
                adMap.put(temp, temp);
            }
            // The lookup reads the itemMap field on each call, so it sees the map filled after
            // this method returns. Ad rows span the full row width; all other positions, including
            // unmapped ones, take one cell.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    Integer fakePos = itemMap.get(position);
                    return (fakePos != null && fakePos == -1 ? spanCount : 1);
                }
            });
        } else {
            for (int i = 0; i < nativePositions.length; i++) {
                adMap.put(nativePositions[i], nativePositions[i] + i);
            }
        }

        //reset
        itemMap = new HashMap<>();
    }

    // Positions missing from itemMap pass through unchanged. An ad position would return -1, so
    // callers must rule ads out first.
    private int convertAdPosition2OrgPosition(int position) {
        Integer orgPos = itemMap.get(position);
        return orgPos != null ? orgPos : position;
    }

    // Walks every adapter position in order. A placement inside the count is marked -1 ahead of
    // the walk, and reaching a marked position lowers index so that later rows shift back onto
    // list indices. With 10 items and slots [2, 5], the count is 12 and the ads sit at 2 and 6;
    // position 3 shows item 2, 7 shows item 5, and 11 shows item 9.
    private void fillIndexForOrgPosition() {
        int index = 0;
        int realCount = getItemCount();
        for (int i = 0; i < realCount; i++) {
            //chen vi tri cho native
            if (adMap.get(i) != null) {
                if (adMap.get(i) < realCount) {
                    //VP -> real
                    itemMap.put(adMap.get(i), -1);
                }
            }


            if (itemMap.get(i) != null) {
                --index;
            } else {
                //real -> VP
                itemMap.put(i, i + index);

            }
        }
        Log.d(TAG, "fillIndexForOrgPosition:" + itemMap.toString());
    }

    // Each ad goes at slot times span count plus the number of ads already placed, since iPos runs
    // negative. With span 2, slots [1, 3] and 8 items, the count is 10 and the ads land at 2 and
    // 7, after 1 and 3 full rows; position 3 shows item 2 and position 9 shows item 7.
    private void fillIndexForOrgPositionGrid() {
        int pos = 0;
        int index = 0;
        int realCount = getItemCount();
        // goes down by one for every ad placed
        int iPos = 0;
        int spanCount = gridLayoutManager.getSpanCount();
        for (int i = 0; i < realCount; i++) {
            //chen vi tri cho native
            if (adMap.get(i) == null) {
            } else if (adMap.get(i) <= realCount) {
                //VP -> real
                pos = adMap.get(i) * spanCount - iPos;
                itemMap.put(pos, -1);
                --iPos;
            }
            //real -> VP
            if (itemMap.get(i) != null) {
                --index;
            } else {
                itemMap.put(i, i + index);
            }
        }
        Log.d(TAG, "fillIndexForOrgPosition:" + itemMap.toString());
    }

    @CallSuper
    @Override
    public final int getItemCount() {
        // Adds one row for each slot that fits: the slot must be at most the list size in a list,
        // or slot times span count at most the list size in a grid. With 10 items and slots [2, 5,
        // 12] in a list, the count is 12.
        int itemCount = list.size();
        ArrayList<Integer> templist = new ArrayList<>();
        if (nativePositions != null) {
            for (int pos : nativePositions) {
                if (gridLayoutManager != null) {
                    if (pos * gridLayoutManager.getSpanCount() <= itemCount) {
                        templist.add(pos);
                    }
                } else {
                    if (pos <= itemCount) {
                        templist.add(pos);
                    }
                }

            }
        }
        return itemCount + templist.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Ad positions get TYPE_AD_NATIVE; other positions ask the base adapter, passing the
        // mapped list index.
        Integer pos = itemMap.get(position);
        return (pos != null && pos == -1 ? TYPE_AD_NATIVE : super.getItemViewType(convertAdPosition2OrgPosition(position)));
    }

    @SuppressWarnings("unchecked")
    @CallSuper
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Ad holders are left as they are, because their content is loaded in onCreateViewHolder.
        // Other holders receive the list item at the mapped index.
        if (!(holder instanceof NativeAdAdapter.NativeAdViewHolder)) {
            position = convertAdPosition2OrgPosition(position);
            VH vh = (VH) holder;
            onBindViewHolder(vh, position, list.get(position));
        }
    }

    @CallSuper
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD_NATIVE) {
            // The ad layout must have a LinearLayout root that contains addLay, into which the
            // listener loads the ad.
            LinearLayout llAd = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.zaltetor_item_ad, parent, false);
            if (callbackForListNative != null) {
                LinearLayout addLay = llAd.findViewById(R.id.addLay);
                callbackForListNative.showListNative(activity, addLay, adViewHolderCount++);
            }

            return new NativeAdAdapter.NativeAdViewHolder(llAd);
        } else {
            return onCreateViewHolder(parent);
        }
    }

    @CallSuper
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A grid manager is picked up only here, and the mapping is rebuilt from the current list
        // so that ads sit on row boundaries. With any other manager, the mapping from the last
        // setData is kept.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            setData(list);
        }
    }

    @CallSuper
    public final void setData(List<ITEM> data) {
        // The list is copied, so later edits to the caller's list are not seen until setData runs
        // again. The list and slots must be set before the fill step, because the fill calls
        // getItemCount.
        list = new ArrayList<>(data);
        assertConfig();
        if (gridLayoutManager != null) {
            fillIndexForOrgPositionGrid();
        } else {
            fillIndexForOrgPosition();
        }
        notifyDataSetChanged();
    }

    private static class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public NativeAdViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
