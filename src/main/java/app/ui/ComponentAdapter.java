package app.ui;

import N3.O0_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.pq.hosting.activities.OnboardingActivity;
import com.pq.hosting.activities.PerAppProxyActivity;
import com.pq.hosting.activities.StartActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;

/**
 * One adapter type implements many callback interfaces; kind chooses which behaviour each method
 * gives. Methods that do not switch on kind act the same for every instance.
 */
public final class ComponentAdapter implements k3.i, L7.b_2, N.e_2, V1.e_2, E3.e_2, V1.g_2, f2.f_2, l3.x_2, J2.a_2, b4.a_2 {
    public final int kind;

    public ComponentAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(k3.f_2 resolver, int index) {
        int permissionKey = OnboardingActivity.PERMISSION_KEY;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 3:
                O0_2 value = (O0_2) obj;
                R3.a_2.b.getClass();
                // The text of the value is encoded as UTF-8 bytes.
                return O3.a_2.a.x(value).getBytes(Charset.forName("UTF-8"));
            case 9:
                // Only transport contexts that have at least one event are listed, through the
                // join on context_id; distinct removes repeats from contexts with many events.
                Cursor rawQuery = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList arrayList = new ArrayList();
                    while (rawQuery.moveToNext()) {
                        c1.k_2 builder = Y1.j.a();
                        builder.s(rawQuery.getString(1));
                        builder.u = i2.a_2.b(rawQuery.getInt(2));
                        String string = rawQuery.getString(3);
                        // A null extras column stays null; other values are Base64-decoded with
                        // default flags.
                        builder.t = string == null ? null : Base64.decode(string, 0);
                        arrayList.add(builder.e());
                    }
                    return arrayList;
                } finally {
                    rawQuery.close();
                }
            case 15:
                m4.e_2 event = (m4.e_2) obj;
                c1.k_2 encoder = l4.m_2.a;
                encoder.getClass();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    encoder.k(event, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
            default:
                com.google.protobuf.p_2 message = (z4.t_2) obj;
                try {
                    // The buffer is sized exactly to the serialized size. If any space is left
                    // after writing, the message wrote less than it reported, and this is raised
                    // as an error.
                    int size = message.e(null);
                    byte[] bArr = new byte[size];
                    com.google.protobuf.f_2 output = new com.google.protobuf.f_2(size, bArr);
                    message.i(output);
                    if (size - output.f == 0) {
                        return bArr;
                    }
                    throw new IllegalStateException("Did not write as much data as expected.");
                } catch (IOException e4) {
                    throw new RuntimeException("Serializing " + z4.t_2.class.getName() + " to a byte array threw an IOException (should never happen).", e4);
                }
        }
    }

    @Override
    public boolean b() {
        int permissionKey = StartActivity.PERMISSION_KEY;
        return true;
    }

    @Override
    public Object c(J2.m_2 task) {
        // Kind 12 yields 403; every other kind yields -1.
        switch (this.kind) {
            case 12:
                return 403;
            default:
                return -1;
        }
    }

    @Override
    public void d(Exception exc) {
    }

    @Override
    public Object g(E3.r_2 container) {
        switch (this.kind) {
            case 4:
                return TransportRegistrar.c(container);
            case 5:
                return TransportRegistrar.b(container);
            case 6:
                return TransportRegistrar.a(container);
            case 10:
                return FirebaseInstallationsRegistrar.a(container);
            case 16:
                return FirebasePerfRegistrar.a(container);
            default:
                return AbtRegistrar.a(container);
        }
    }

    @Override
    public void h0(Object obj) {
        Throwable th = (Throwable) obj;
        int permissionKey = PerAppProxyActivity.PERMISSION_KEY;
    }
}
