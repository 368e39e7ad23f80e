/*
 * Base Application that registers itself as a process-wide singleton when constructed and keeps a
 * server configuration supplied by the subclass constructor. In onCreate it initializes the
 * utilities, turns logging off and installs LeakCanary. Other code reaches it through getInstance
 * or getRefWatcher. It also offers a SharedPreferences file named after the package and a check
 * for a debug signing certificate.
 */
package com.zaldanor.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.multidex.MultiDexApplication;

import com.zaldanor.base.server.factory.ServerConfigInterface;
import com.zaldanor.utils.UtilsApp;
import com.zaldanor.utils.stability.LogUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

public abstract class BaseApplication extends MultiDexApplication {
    /**
     * Assigned in the constructor, so getInstance returns non-null from construction onward, even
     * before onCreate runs.
     */
    private static BaseApplication instance = null;
    private static final X500Principal DEBUG_DN = new X500Principal("CN=Android Debug,O=Android,C=US");
    private RefWatcher refWatcher;
    private ServerConfigInterface serverConfig;

    protected BaseApplication(ServerConfigInterface serverConfig) {
        super();
        this.serverConfig = serverConfig;
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        UtilsApp.init(this);
        LogUtils.getConfig().setLogSwitch(false);
        refWatcher = LeakCanary.install(this);
    }

    /**
     * The context's application must be a BaseApplication or the cast throws ClassCastException;
     * the result stays null until onCreate has run.
     */
    public static RefWatcher getRefWatcher(Context context) {
        return ((BaseApplication) context.getApplicationContext()).refWatcher;
    }

    public ServerConfigInterface getServerConfig() {
        return serverConfig;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * Opens a private preferences file named after the package, so every caller shares the same
     * file.
     */
    public SharedPreferences getSharedPreferences() {
        return getInstance().getApplicationContext().getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * 判断当前APP(类型)是否可用于debug用途
     *
     * @return true:debug, false:release
     */
    public boolean isDebuggable() {
        boolean debuggable = false;
        Context context = getBaseContext();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            Signature signatures[] = packageInfo.signatures;
            // Stops at the first certificate whose subject equals DEBUG_DN; if the package lookup
            // or certificate parsing throws, the error is printed and false is returned.
            for (Signature signature : signatures) {
                CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
                X509Certificate cert = (X509Certificate) certFactory
                        .generateCertificate(new ByteArrayInputStream(signature.toByteArray()));
                debuggable = cert.getSubjectX500Principal().equals(DEBUG_DN);
                if (debuggable) {
                    break;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        return debuggable;
    }

}
