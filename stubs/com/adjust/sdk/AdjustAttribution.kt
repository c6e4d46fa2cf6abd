// Stand-in for the Adjust attribution SDK: an attribution result.
package com.adjust.sdk

class AdjustAttribution(val adid: String?)
