package app.vpn;

import android.content.Context;
import android.content.ContextWrapper;

import com.zenritec.vpn00000.Application;
import com.zenritec.vpn00000.bridge.LibrainboxNative;
import com.zenritec.vpn00000.bridge.VPNService;

import f4.i_2;

import java.io.File;

import m4.p_2;

import s0.f0;
import s0.n0_2;

import u4.s_2;

/**
 * The stage sets the behaviour. Stage 0 prepares directories and the native library, stage 1
 * starts the VPN core, and stage 2 tests a state value.
 */
public final class ServiceStartupJob extends i_2 implements p_2 {
    public final int stage;
    public Object state;

    /**
     * This constructor always gives stage 2, and state stays unset until g assigns it.
     */
    public ServiceStartupJob(int arity, d4.d_2 completion) {
        super(arity, completion);
        this.stage = 2;
    }

    public ServiceStartupJob(ContextWrapper contextWrapper, d4.d_2 completion, int stage) {
        super(2, completion);
        this.stage = stage;
        this.state = contextWrapper;
    }

    @Override
    public final Object c(Object first, Object second) {
        switch (this.stage) {
            case 0: {
                s_2 s_2Var = (s_2) first;
                ServiceStartupJob serviceStartupJob = (ServiceStartupJob) g((d4.d_2) second, s_2Var);
                b4.i_2 i_2Var = b4.i_2.a;
                serviceStartupJob.j(i_2Var);
                return i_2Var;
            }
            case 1: {
                s_2 s_2Var = (s_2) first;
                ServiceStartupJob serviceStartupJob = (ServiceStartupJob) g((d4.d_2) second, s_2Var);
                b4.i_2 i_2Var = b4.i_2.a;
                serviceStartupJob.j(i_2Var);
                return i_2Var;
            }
            default:
                n0_2 n0_2Var = (n0_2) first;
                return ((ServiceStartupJob) g((d4.d_2) second, n0_2Var)).j(b4.i_2.a);
        }
    }

    @Override
    public final d4.d_2 g(d4.d_2 completion, Object value) {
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
    public final Object j(Object input) {
        switch (this.stage) {
            case 0: {
                a.a_2.b0(input);
                Context context = (Application) this.state;
                File dataDir = context.getFilesDir();
                dataDir.mkdirs();
                // getExternalFilesDir returns null when shared storage is unavailable. In that
                // case neither Setup nor the stderr redirect runs, although the internal files dir
                // is still created.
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
                    // The external files dir is also passed to Setup as the temp dir.
                    String tempDirPath = filesDirPath;
                    String err = librainbox.Setup(dataDirPath, tempDirPath, libraryDirPath, 0, 1);
                    librainboxNative.checkError(err, "librainbox setup");
                    // The redirect runs only after Setup, and each result goes through checkError
                    // with its own label.
                    LibrainboxNative.Librainbox librainbox2 = librainboxNative.getLib();
                    String stderrPath = new File(filesDir, "stderr.log").getPath();
                    String err2 = librainbox2.RedirectStderr(stderrPath);
                    librainboxNative.checkError(err2, "librainbox redirectStderr");
                }
                return b4.i_2.a;
            }
            case 1:
                a.a_2.b0(input);
                ((VPNService) this.state).core.start();
                return b4.i_2.a;
            default: {
                a.a_2.b0(input);
                n0_2 n0_2Var = (n0_2) this.state;
                // Returns true for any state that is not an f0.
                return !(n0_2Var instanceof f0);
            }
        }
    }
}
