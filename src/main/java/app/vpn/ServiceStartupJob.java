/*
 * A coroutine body with three behaviours chosen by stage. Stage 0 creates the app's directories,
 * then sets up the native library and redirects its stderr. Stage 1 starts the VPN service core.
 * Stage 2 reports whether its state is not an f0. invoke builds a fresh copy through create and
 * runs invokeSuspend on that copy. Stages 0 and 1 carry over the context given to the constructor,
 * while stage 2 takes the value passed to invoke as its state.
 */
package app.vpn;

import android.content.Context;
import android.content.ContextWrapper;

import com.zenritec.vpn00000.Application;
import com.zenritec.vpn00000.bridge.LibrainboxNative;
import com.zenritec.vpn00000.bridge.VPNService;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import s0.f0;
import s0.n0_2;

public final class ServiceStartupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int stage;
    /**
     * State is the Application for stage 0, the VPNService for stage 1, or the invoke argument for
     * stage 2. create casts it to match, so a value of the wrong type throws ClassCastException.
     */
    public Object state;

    /**
     * This constructor always gives stage 2, and state stays unset until create assigns it.
     */
    public ServiceStartupJob(int arity, Continuation completion) {
        super(arity, completion);
        this.stage = 2;
    }

    /**
     * create needs the context stored here to be an Application for stage 0 and a VPNService for
     * stage 1.
     */
    public ServiceStartupJob(ContextWrapper contextWrapper, Continuation completion, int stage) {
        super(2, completion);
        this.stage = stage;
        this.state = contextWrapper;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Stages 0 and 1 discard the body's result and return Unit; only stage 2 returns the
        // body's Boolean.
        switch (this.stage) {
            case 0: {
                create(first, (Continuation) second).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                create(first, (Continuation) second).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default:
                n0_2 n0_2Var = (n0_2) first;
                return create(n0_2Var, (Continuation) second).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final ServiceStartupJob create(Object value, Continuation completion) {
        switch (this.stage) {
            case 0:
                return new ServiceStartupJob((Application) this.state, completion, 0);
            case 1:
                return new ServiceStartupJob((VPNService) this.state, completion, 1);
            default:
                ServiceStartupJob serviceStartupJob = new ServiceStartupJob(2, completion);
                serviceStartupJob.state = value;
                return serviceStartupJob;
        }
    }

    @Override
    public final Object invokeSuspend(Object input) {
        switch (this.stage) {
            case 0: {
                a.a_2.b0(input);
                Context context = (Application) this.state;
                File dataDir = context.getFilesDir();
                dataDir.mkdirs();
                // getExternalFilesDir returns null when shared storage is unavailable. In that
                // case native setup and stderr redirection are skipped, and the job still returns
                // Unit.
                File filesDir = context.getExternalFilesDir((String) null);
                if (filesDir != null) {
                    filesDir.mkdirs();
                    File libraryDir = context.getCacheDir();
                    libraryDir.mkdirs();
                    LibrainboxNative librainboxNative = LibrainboxNative.INSTANCE;
                    LibrainboxNative.Librainbox librainbox = librainboxNative.getLib();
                    String dataDirPath = dataDir.getPath();
                    String filesDirPath = filesDir.getPath();
                    String libraryDirPath = libraryDir.getPath();
                    String tempDirPath = filesDirPath;
                    String err = librainbox.Setup(dataDirPath, tempDirPath, libraryDirPath, 0, 1);
                    // Each native call returns a string that goes to checkError with its own
                    // label, so Setup's result is checked before stderr is redirected.
                    librainboxNative.checkError(err, "librainbox setup");
                    LibrainboxNative.Librainbox librainbox2 = librainboxNative.getLib();
                    // Stderr goes to a stderr.log file inside the external files directory.
                    String stderrPath = new File(filesDir, "stderr.log").getPath();
                    String err2 = librainbox2.RedirectStderr(stderrPath);
                    librainboxNative.checkError(err2, "librainbox redirectStderr");
                }
                return Unit.INSTANCE;
            }
            case 1:
                a.a_2.b0(input);
                ((VPNService) this.state).core.start();
                return Unit.INSTANCE;
            default: {
                a.a_2.b0(input);
                n0_2 n0_2Var = (n0_2) this.state;
                // Returns true for any state that is not an f0 instance, including null.
                return !(n0_2Var instanceof f0);
            }
        }
    }
}
