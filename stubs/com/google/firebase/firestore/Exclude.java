// Stand-in for com.google.firebase.firestore.Exclude (Cloud Firestore, not served here): marks a getter that
// is not stored. The Firestore stand-in stores fields, so such getters are left out anyway.
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface Exclude {
}
