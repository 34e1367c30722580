// Placeholder for issue 7's UpdateKeyActivity (src/main/java/.../retailerModule/key/UpdateKeyActivity.kt, still left out
// of the build on this branch) so that UserAdapter, which starts it, compiles. Delete this file when issue 7 lands (the
// build then fails on the duplicate class until it is gone).
package com.ixvotia.megadock.dashboard.retailerModule.key;

import androidx.appcompat.app.AppCompatActivity;

public class UpdateKeyActivity extends AppCompatActivity {}
