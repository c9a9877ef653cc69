/*
 * Stand-in for the WheelView library's selection listener
 * (com.contrarywind.listener.OnItemSelectedListener): onItemSelected(int) receives the newly
 * selected index.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
