// Placeholder for issue 4's UserQrActivity (src/main/java/.../people/user/UserQrActivity.kt, still left out of the
// build on this branch) so that SmartKey, which starts it, compiles. Delete this file when issue 4 lands (the
// build then fails on the duplicate class until it is gone).
package com.ixvotia.megadock.dashboard.people.user;

import androidx.appcompat.app.AppCompatActivity;

public class UserQrActivity extends AppCompatActivity {}
