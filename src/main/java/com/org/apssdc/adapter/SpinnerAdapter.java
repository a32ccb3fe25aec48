package com.org.apssdc.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.org.apssdc.util.FontUtil;

import java.util.List;

/**
 * Spinner adapter whose first entry acts as a gray placeholder that cannot be chosen, while later
 * entries are drawn black. Both the closed spinner and the open list take their row view from the
 * superclass drop-down view and then recolor it.
 */
public class SpinnerAdapter<T> extends ArrayAdapter<T> {

    /**
     * Needed by FontUtil to style the first row.
     */
    private Context mContext;

    public SpinnerAdapter(Context context, int textViewResourceId, T[] objects) {
        super(context, textViewResourceId, objects);
        this.mContext = context;

    }

    public SpinnerAdapter(Context context, int textViewResourceId, List<T> objects) {
        super(context, textViewResourceId, objects);
        this.mContext = context;

    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The closed spinner also uses the drop-down view, and the result is cast to TextView. The
        // resource id given to the constructor must therefore be a layout whose root is a
        // TextView.
        View v = super.getDropDownView(position, convertView, parent);
        TextView tv = (TextView) v;
        // Example: with items "Select", "A" and "B", an unchanged spinner shows "Select" in gray,
        // and after picking "A" it shows "A" in black.
        if (position == 0) {
            tv.setTextColor(Color.GRAY);
        } else {
            tv.setTextColor(Color.BLACK);
        }
        return v;
    }

    @Override
    public boolean isEnabled(int position) {
        // Position 0 is reported as disabled, so the open list does not let the user pick the
        // placeholder.
        if (position == 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View mView = super.getDropDownView(position, convertView, parent);
        TextView mTextView = (TextView) mView;
        if (position != 0) {
            mTextView.setTextColor(Color.BLACK);
            mTextView.setFocusable(false);
            mTextView.setEnabled(false);
            mTextView.setClickable(false);
        } else {
            mTextView.setTextColor(Color.GRAY);
            // Only the first row is given the bold font.
            FontUtil.setFont(mContext, mTextView, "fonts/OmnesMedium.ttf", Typeface.BOLD);
            mTextView.setFocusable(true);
            mTextView.setEnabled(true);
            mTextView.setClickable(true);
        }
        return mView;
    }


}
