// Hands on to androidx.appcompat.app.AppCompatActivity (androidx.appcompat:appcompat) under the R8 name the decompiled code uses.
package h;

import androidx.appcompat.app.AppCompatActivity;

public abstract class i extends AppCompatActivity implements c.k_2 {
}
