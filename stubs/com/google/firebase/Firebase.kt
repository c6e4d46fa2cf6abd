// Stand-in for Firebase (the object the analytics extension hangs on).
package com.google.firebase

object Firebase
