/*
 * Stand-in for the WheelView library's adapter interface (com.contrarywind.adapter.WheelAdapter):
 * getItemsCount() is the item count.
 */
package com.contrarywind.adapter;

public interface WheelAdapter {

    int getItemsCount();

    Object getItem(int index);
}
