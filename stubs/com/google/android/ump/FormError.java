// Stand-in for the User Messaging Platform.
package com.google.android.ump;

public class FormError {
}
