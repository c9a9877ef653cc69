/*
 * Stand-in for the WheelView library's selection listener
 * (com.contrarywind.listener.OnItemSelectedListener), under the name the app's code uses: a(int)
 * receives the newly selected index.
 */
package c.f.c;

public interface b_2 {

    void a(int index);
}
