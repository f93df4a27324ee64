/*
 * Wraps the main activity's fragment manager. Root fragments replace a container immediately and
 * stay off the back stack, while pushed fragments go on the back stack and are popped one at a
 * time on back.
 */
package com.instacart.enterprise.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.instacart.enterprise.ICEnterpriseMainActivity
import javax.inject.Inject

class ICFragmentHelper @Inject constructor(
    private val activity: ICEnterpriseMainActivity
) {
    private val fragmentManager: FragmentManager
        get() = activity.supportFragmentManager

    fun pushRootFragment(container: View, fragment: Fragment) {
        // Committed now, so the launch intent that follows finds the fragment.
        fragmentManager.beginTransaction().replace(container.id, fragment).commitNow()
    }

    fun pushFragment(container: View, fragment: Fragment) {
        // The commit is asynchronous, so the fragment appears only after pending transactions run.
        fragmentManager.beginTransaction().replace(container.id, fragment).addToBackStack(null).commit()
    }

    fun popToRoot() {
        // A null name together with the inclusive flag pops every back-stack entry.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun handleBackPress(): Boolean {
        // Nothing has been pushed, so it returns false and the caller falls back to default back
        // handling.
        if (fragmentManager.backStackEntryCount == 0) {
            return false
        }
        fragmentManager.popBackStack()
        return true
    }

    fun findFragmentIn(container: View): Fragment? {
        return fragmentManager.findFragmentById(container.id)
    }
}
