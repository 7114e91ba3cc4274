/*
 * Abstract View base that also implements ViewOwner; loading the class runs a single ViewInit(1)
 * construction in its static block.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class BaseWidgetView extends View implements ViewOwner {
    public static final int DEFAULT_TYPE= 0;

    static{
        new ViewInit(1);
    }

    public BaseWidgetView(Context context) {
        super(context);
    }
}
