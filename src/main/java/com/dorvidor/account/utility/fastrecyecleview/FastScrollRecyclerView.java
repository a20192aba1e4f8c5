/*
 * A RecyclerView subclass that adds no behaviour of its own: each of its three constructors passes
 * its arguments straight to RecyclerView's matching constructor.
 */
package com.dorvidor.account.utility.fastrecyecleview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The customer list's RecyclerView, declared by name in its layout.
 */
public class FastScrollRecyclerView extends RecyclerView {

    public FastScrollRecyclerView(Context context) {
        super(context);
    }

    /**
     * The (Context, AttributeSet) form is the one layout inflation calls when the view is declared
     * in XML.
     */
    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
