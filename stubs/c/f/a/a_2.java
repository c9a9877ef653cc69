/*
 * Stand-in for the WheelView library's adapter interface (com.contrarywind.adapter.WheelAdapter),
 * under the name the app's code uses: a() is the item count.
 */
package c.f.a;

public interface a_2 {

    int a();

    Object getItem(int index);
}
