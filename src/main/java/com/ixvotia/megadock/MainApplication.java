package com.ixvotia.megadock;

import android.app.Application;
import com.ixvotia.megadock.login.Auth;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/** The Hilt application root. Java, so that javac (which runs dagger-compiler after kotlinc) sees the generated component. */
public class MainApplication extends Application {
    /** The signed-in retailer's account. */
    public static Auth.UserAccount authData;

    public MainApplication_HiltComponents.SingletonC component;

    @Override
    public void onCreate() {
        super.onCreate();
        component = DaggerMainApplication_HiltComponents_SingletonC.builder()
                .applicationContextModule(new ApplicationContextModule(this))
                .build();
        component.injectMainApplication(this);
    }
}
