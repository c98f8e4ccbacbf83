// Stand-in for android.support.v4.widget.ViewDragHelper: the type only (NavDrawerActivity reaches
// DrawerLayout's drag helpers by reflection and keeps the default edge when they are absent).
package android.support.v4.widget;

public class ViewDragHelper {
}
