package app.channels3;

import app.TestApp;
import com.telrevo.iptvqueen.AppDriver;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;

/** The live tests' fixture: the provider stand-in for the class, a fresh install, the app closed after each test. */
public abstract class LiveAppTest {
    @BeforeClass
    public static void provider() throws Exception {
        LiveApp.startProvider();
    }

    @AfterClass
    public static void stopProvider() throws Exception {
        LiveApp.stopProvider();
    }

    @Rule
    public final TestApp fresh = new TestApp();
    AppDriver app;

    @After
    public void close() {
        if (app != null) app.close();
    }
}
