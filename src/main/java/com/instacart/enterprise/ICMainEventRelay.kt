package com.instacart.enterprise

import javax.inject.Inject

/**
 * Has no members; Dagger can build it with no bindings.
 */
class ICMainEventRelay @Inject constructor()
