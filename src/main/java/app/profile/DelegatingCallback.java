/*
 * One wrapper class implements several unrelated callback interfaces by holding a single target
 * object and casting it to whatever type each method needs. An instance therefore works only
 * through the methods that match its target's real type, and any other call fails with
 * ClassCastException. The list-diff methods read two lists from a g1_2 target, and toTraceMetric
 * turns a Firebase Trace into a built metric. The profile-install methods log and set a receiver
 * result code, and the permission methods settle an ImagePickerConfig's pending callback. The
 * I5.t_2 methods return this unchanged, some after a v5.j.f argument check.
 */
package app.profile;

import A1.ImagePickerConfig;

import F2.g1_2;

import a7.PermissionLauncher;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.firebase.perf.metrics.Trace;
import com.pq.hosting.activities.UserAssetActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import k2.ActivityHolder;

import z0.T_2;
import z0.U_2;
import z0.r0_2;

public final class DelegatingCallback implements b_2, p3.c_2, t1.a_2, x0.c_2, r0_2, U1.a_2, I5.t_2 {
  /**
   * Shared by every method and set only in the constructor; its runtime type decides which methods
   * can succeed.
   */
  public final Object target;

  public DelegatingCallback(Object obj) {
    this.target = obj;
  }

  @Override
  public int A(View view) {
    // Both casts read the same layout params; the result is the bottom edge pushed down by the
    // b.bottom inset and the bottom margin, e.g. bottom 100, inset 4, margin 8 gives 112.
    ViewGroup.MarginLayoutParams layoutParams = (U_2) view.getLayoutParams();
    return view.getBottom() + ((U_2) view.getLayoutParams()).b.bottom + layoutParams.bottomMargin;
  }

  @Override
  public I5.t_2 B() {
    return this;
  }

  @Override
  public I5.t_2 C() {
    return this;
  }

  @Override
  public I5.t_2 D() {
    return this;
  }

  /**
   * Compares the items at the given positions of the old list t and the new list u. When both are
   * non-null, the check stored in field r of the item callback decides; if that check is absent or
   * yields null, equals is used instead. Two nulls count as the same item, while exactly one null
   * throws AssertionError.
   */
  public boolean areItemsTheSame(int oldPosition, int newPosition) {
    g1_2 state = (g1_2) this.target;
    Object oldItem = ((List) state.t).get(oldPosition);
    Object newItem = ((List) state.u).get(newPosition);
    if (oldItem != null && newItem != null) {
      c1.b_2 itemCallback = (c1.b_2) ((z0.c_2) state.v).b.s;
      u5.c_2 sameItemsCheck = (u5.c_2) itemCallback.r;
      Boolean result = sameItemsCheck != null ? (Boolean) sameItemsCheck.j(oldItem, newItem) : null;
      return result != null ? result : oldItem.equals(newItem);
    } else if (oldItem == null && newItem == null) {
      return true;
    } else {
      throw new AssertionError();
    }
  }

  /**
   * Same lookup as areItemsTheSame but uses the check in field s; unlike that method, a single
   * null here yields false rather than an error.
   */
  public boolean areContentsTheSame(int oldPosition, int newPosition) {
    g1_2 state = (g1_2) this.target;
    Object oldItem = ((List) state.t).get(oldPosition);
    Object newItem = ((List) state.u).get(newPosition);
    if (oldItem != null && newItem != null) {
      c1.b_2 itemCallback = (c1.b_2) ((z0.c_2) state.v).b.s;
      u5.c_2 sameContentsCheck = (u5.c_2) itemCallback.s;
      Boolean result = sameContentsCheck != null ? (Boolean) sameContentsCheck.j(oldItem, newItem) : null;
      return result != null ? result : oldItem.equals(newItem);
    } else if (oldItem == null && newItem == null) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Builds the metric recursively from the target: first its name, start value and duration, then
   * one counter entry per counter, one nested metric per subtrace, the attributes and finally the
   * sessions. Each direct write to builder.s comes right after a builder.m() call.
   */
  public z4.A_2 toTraceMetric() {
    z4.x_2 builder = z4.A_2.N();
    builder.r(((Trace) this.target).u);
    builder.p(((Trace) this.target).B.r);
    Trace trace = (Trace) this.target;
    builder.q(trace.B.b(trace.C));
    for (s4.d_2 counter : (Collection<s4.d_2>) ((Trace) this.target).v.values()) {
      String counterName = counter.r;
      builder.o(counter.s.get(), counterName);
    }
    ArrayList subtraces = ((Trace) this.target).y;
    if (!subtraces.isEmpty()) {
      // Each subtrace is wrapped in a fresh instance because toTraceMetric reads only this.target;
      // recursion depth follows the nesting of subtraces.
      for (Trace subtrace : (ArrayList<Trace>) subtraces) {
        builder.n(new DelegatingCallback(subtrace).toTraceMetric());
      }
    }
    Map<String, String> attributes = ((Trace) this.target).getAttributes();
    builder.m();
    z4.A_2.y((z4.A_2) builder.s).putAll(attributes);
    Trace sessionOwner = (Trace) this.target;
    List sessions;
    // The session list is copied while holding its own lock, dropping null entries, so what is
    // passed on is an unmodifiable snapshot that later changes to x do not reach.
    synchronized (sessionOwner.x) {
      ArrayList validSessions = new ArrayList<>();
      for (v4.a_2 session : (List<v4.a_2>) sessionOwner.x) {
        if (session != null) {
          validSessions.add(session);
        }
      }
      sessions = Collections.unmodifiableList(validSessions);
    }
    z4.w_2[] sessionProtos = v4.a_2.b(sessions);
    // When v4.a_2.b returns null, the metric carries no sessions.
    if (sessionProtos != null) {
      List sessionList = Arrays.asList(sessionProtos);
      builder.m();
      z4.A_2.A((z4.A_2) builder.s, (List) sessionList);
    }
    return (z4.A_2) builder.j();
  }

  public void computeChangePayload(int oldPosition, int newPosition) {
    g1_2 state = (g1_2) this.target;
    Object oldItem = ((List) state.t).get(oldPosition);
    Object newItem = ((List) state.u).get(newPosition);
    // Either item being null at the given positions throws AssertionError.
    if (oldItem == null || newItem == null) {
      throw new AssertionError();
    }
    Object itemCallback = ((z0.c_2) state.v).b.s;
  }

  /**
   * The sizes come from u and t, the same lists the comparison methods index into, so positions
   * passed to them must stay below these counts.
   */
  public int getNewListSize() {
    return ((List) ((g1_2) this.target).u).size();
  }

  public int getOldListSize() {
    return ((List) ((g1_2) this.target).t).size();
  }

  /**
   * A nested class is resolved by first resolving its declaring class recursively and then looking
   * up its e() name in that descriptor's r0() scope. The method returns null if any step yields
   * nothing or a classifier that is not an I5.e_2. A top-level class is looked up in the package
   * fragment chosen by h5.j.V from the target's results for the parent of its c() name, and a null
   * c() gives null.
   */
  public I5.e_2 resolveClass(O5.n_2 javaClass) {
    v5.j.f("javaClass", javaClass);
    g6.c_2 fqName = javaClass.c();
    Class declaringClass = javaClass.a.getDeclaringClass();
    I5.e_2 result = null;
    O5.n_2 outerClass = declaringClass != null ? new O5.n_2(declaringClass) : null;
    if (outerClass != null) {
      I5.e_2 outerDescriptor = resolveClass(outerClass);
      q6.q_2 innerScope = outerDescriptor != null ? outerDescriptor.r0() : null;
      I5.h_2 classifier = innerScope != null ? innerScope.a(javaClass.e(), Q5.b_2.FROM_JAVA_LOADER) : null;
      return classifier instanceof I5.e_2 ? (I5.e_2) classifier : result;
    }
    if (fqName == null) {
      return null;
    }
    g6.c_2 packageName = fqName.e();
    v5.j.e("parent(...)", packageName);
    V5.s_2 packageFragment = (V5.s_2) h5.j.V(h5.k_2.B(((U5.d_2) this.target).c(packageName)));
    if (packageFragment != null) {
      V5.x_2 packageScope = packageFragment.A.d;
      result = packageScope.v(javaClass.e(), javaClass);
    }
    return result;
  }

  @Override
  public Object a() {
    // A null from the target is turned into a NullPointerException carrying the @Provides message
    // rather than being passed on.
    o3.e_2 provided = (o3.e_2) ((p3.c_2) this.target).a();
    if (provided != null) {
      return provided;
    }
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public I5.u_2 b() {
    return (z6.c_2) this.target;
  }

  @Override
  public void c(int i) {
    ((m2.c_2) this.target).c(i);
  }

  @Override
  public void d() {
    ((m2.c_2) this.target).d();
  }

  @Override
  public I5.t_2 e(I5.e_2 owner) {
    v5.j.f("owner", owner);
    return this;
  }

  @Override
  public I5.t_2 f() {
    return this;
  }

  @Override
  public I5.t_2 g(x6.v_2 type) {
    v5.j.f("type", type);
    return this;
  }

  /**
   * Codes 1 to 5, 10 and 11 are logged at debug level, while 6, 7 and 8 are logged at error level
   * with the serializable passed as the Throwable. Any other code logs an empty message.
   * Afterwards the code is stored as the receiver's result code.
   */
  @Override
  public void h(int i, Serializable serializable) {
    String str;
    if (i == 1) {
      str = "RESULT_INSTALL_SUCCESS";
    } else if (i == 2) {
      str = "RESULT_ALREADY_INSTALLED";
    } else if (i == 3) {
      str = "RESULT_UNSUPPORTED_ART_VERSION";
    } else if (i == 4) {
      str = "RESULT_NOT_WRITABLE";
    } else if (i == 5) {
      str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
    } else if (i == 10) {
      str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
    } else if (i == 11) {
      str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
    } else if (i == 6) {
      str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
    } else if (i == 7) {
      str = "RESULT_IO_EXCEPTION";
    } else if (i != 8) {
      str = "";
    } else {
      str = "RESULT_PARSE_EXCEPTION";
    }
    if (!(i == 6 || i == 7 || i == 8)) {
      Log.d("ProfileInstaller", str);
    } else {
      Log.e("ProfileInstaller", str, (Throwable) serializable);
    }
    ProfileInstallReceiver profileInstallReceiver = (ProfileInstallReceiver) this.target;
    profileInstallReceiver.setResultCode(i);
  }

  @Override
  public I5.t_2 i(List list) {
    return this;
  }

  @Override
  public int j() {
    T_2 layoutManager = (T_2) this.target;
    return layoutManager.o - layoutManager.C();
  }

  /**
   * Shows a dialog on the holder's activity with a resource text and handlers set through c and d,
   * then reports false to the pending callback. Clearing callback afterwards means a later result
   * finds nothing to notify.
   */
  @Override
  public void k(ArrayList list) {
    ImagePickerConfig config = (ImagePickerConfig) this.target;
    UserAssetActivity activity = (UserAssetActivity) ((ActivityHolder) ((PermissionLauncher) config.launcher).holder).activity;
    n1.o_2 dialogBuilder = new n1.o_2(activity);
    h.d_2 dialogParams = (h.d_2) dialogBuilder.s;
    dialogParams.g = dialogParams.a.getText(2131951973);
    dialogBuilder.c(new W4.e_2(3));
    dialogBuilder.d(new Q4.z_2(3, activity));
    dialogBuilder.g();
    v5.l_2 callback = (v5.l_2) config.callback;
    if (callback != null) {
      ((u5.b_2) callback).k(Boolean.FALSE);
    }
    config.callback = null;
  }

  @Override
  public int l(View view) {
    ViewGroup.MarginLayoutParams layoutParams = (U_2) view.getLayoutParams();
    // Mirror of A: the top edge is moved up by the b.top inset and topMargin, e.g. top 50, inset
    // 4, margin 8 gives 38.
    return view.getTop() - ((U_2) view.getLayoutParams()).b.top - layoutParams.topMargin;
  }

  @Override
  public I5.t_2 m() {
    return this;
  }

  @Override
  public I5.t_2 n(I5.o_2 visibility) {
    v5.j.f("visibility", visibility);
    return this;
  }

  /**
   * Builds a new z1.o_2 on every call; the constructor takes the providers s, t, u, v first, then
   * the handles w and x, then y, which is not the order the fields are read.
   */
  @Override
  public Object o() {
    Q3.c_2 factory = (Q3.c_2) this.target;
    C1.e_2 firstProvider = (C1.e_2) factory.s;
    z1.k_2 firstHandle = (z1.k_2) factory.w;
    z1.k_2 secondHandle = (z1.k_2) factory.x;
    C1.e_2 secondProvider = (C1.e_2) factory.t;
    C1.e_2 thirdProvider = (C1.e_2) factory.u;
    C1.e_2 fourthProvider = (C1.e_2) factory.v;
    c1.k_2 settings = (c1.k_2) factory.y;
    return new z1.o_2(firstProvider, secondProvider, thirdProvider, fourthProvider, firstHandle, secondHandle, settings);
  }

  @Override
  public I5.t_2 p() {
    return this;
  }

  @Override
  public I5.t_2 q(int kind) {
    u4.a_2.g(kind, "kind");
    return this;
  }

  @Override
  public I5.t_2 r(g6.f_2 name) {
    v5.j.f("name", name);
    return this;
  }

  @Override
  public I5.t_2 s(L5.w_2 modality) {
    return this;
  }

  /**
   * When permission is not granted, a short toast is shown on the holder's activity. The callback
   * then gets the granted flag and is cleared, so a repeated result notifies nobody.
   */
  @Override
  public void t(L1.c_2 result) {
    boolean granted = result.d();
    ImagePickerConfig config = (ImagePickerConfig) this.target;
    if (!granted) {
      Toast.makeText((UserAssetActivity) ((ActivityHolder) ((PermissionLauncher) config.launcher).holder).activity, 2131951962, 0).show();
    }
    v5.l_2 callback = (v5.l_2) config.callback;
    if (callback != null) {
      ((u5.b_2) callback).k(granted);
    }
    config.callback = null;
  }

  @Override
  public I5.t_2 u() {
    return this;
  }

  @Override
  public I5.t_2 v(I5.y_2 receiver) {
    return this;
  }

  @Override
  public void w() {
    Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
  }

  /**
   * x and z delegate straight to the T_2 target, like j, which returns its o field minus C().
   */
  @Override
  public View x(int index) {
    return ((T_2) this.target).u(index);
  }

  @Override
  public I5.t_2 y(J5.h_2 annotations) {
    v5.j.f("additionalAnnotations", annotations);
    return this;
  }

  @Override
  public int z() {
    return ((T_2) this.target).F();
  }
}
