package com.ixvotia.megadock.dashboard.settings.controls

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ixvotia.megadock.R
import com.ixvotia.megadock.dashboard.settings.controls.device.DeviceFragment
import com.ixvotia.megadock.databinding.ActivityControlsBinding

/** One customer's controls: tabs that show their fragment in vp. Started with extras "id" (the customer) and "type". */
class ControlsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityControlsBinding
    var id = 0
    var type: String? = null
    /** The customer DeviceFragment loaded, read again for the agreement text. */
    var cust_data: Control.GetCustomerResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityControlsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        id = intent.getIntExtra("id", 0)
        type = intent.getStringExtra("type")

        binding.cross.setOnClickListener {
            finish()
        }
        binding.details.setOnClickListener {
            showFragment(DeviceFragment())
        }

        if (savedInstanceState == null) {
            showFragment(DeviceFragment())
        }
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.vp, fragment).commit()
    }
}
