package core;

import android.app.Application;

/**
 * The Application base of AppController. The int argument of the constructor carries no meaning;
 * it is kept because AppController calls super(0).
 */
public class BaseApplication extends Application {

    public BaseApplication(int ignored) {
        super();
    }
}
