package com.github.zaltetor.admost.consent

/** Where a consent dialog reports: the answer (true: personalised ads allowed), then the end of the flow. */
class ConsentConfig(val onResult: (Boolean) -> Unit, val onComplete: Runnable?)
