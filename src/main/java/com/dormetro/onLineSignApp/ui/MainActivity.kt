/*
 * Hosts a two-tab screen whose bottom navigation swaps a home fragment and a mine fragment inside
 * one container by hiding and showing them. On setup it configures a transparent status bar,
 * initializes tracking, requests the eyes config and the app version, and opens the privacy
 * agreement dialog. Observers then turn tracking callback codes into log calls, show an update
 * dialog when version info arrives, and pass the config to tracking before calling the view
 * model's start.
 */
package com.dormetro.onLineSignApp.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.gyf.immersionbar.ImmersionBar
import com.robot.base.base.activity.GLBaseActivity
import com.robot.base.model.BdEyesConfigBean
import com.robot.base.model.VersionUpdateBean
import com.dormetro.onLineSignApp.BR
import com.dormetro.onLineSignApp.R
import com.dormetro.onLineSignApp.databinding.AppActivityMainBinding
import com.dormetro.onLineSignApp.fragment.HomeFragment
import com.dormetro.onLineSignApp.fragment.MineFragment
import com.dormetro.onLineSignApp.manager.AgreementsManager
import com.dormetro.onLineSignApp.utils.TrackManager
import com.dormetro.onLineSignApp.utils.UpdateDialog
import com.dormetro.onLineSignApp.vm.MainViewModel

class MainActivity : GLBaseActivity<AppActivityMainBinding,MainViewModel>() {


    private lateinit var homeFragment: HomeFragment
    private lateinit var mineFragment: MineFragment
    /**
     * Index 0 holds homeFragment and index 1 holds mineFragment; switchFragment's arguments are
     * positions in this array.
     */
    private lateinit var fragments: Array<Fragment>
    private var updateDialog: UpdateDialog? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.app_activity_main
    }


    /**
     * 初始化ViewModel的id
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }


    override fun initComponents() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar();  //透明状态栏
        immersionBar.keyboardEnable(false);
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarDarkFont(false);   //状态栏字体为亮色
        immersionBar.init();

        TrackManager.getInstance().init()
        viewModel.getBdEyesConfig()
        AgreementsManager.toPrivateDialogAgreements()
        homeFragment = HomeFragment()
        mineFragment = MineFragment()
        fragments = arrayOf(homeFragment,mineFragment)
        // Returning true marks the tapped item as selected, while false for unknown ids leaves the
        // selection unchanged.
        binding.bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_home -> {
                    switchFragment(1, 0)
                    true
                }
                R.id.navigation_mine -> {
                    switchFragment(0, 1)
                    true
                }
                else -> false
            }
        }
        // Shows the home tab at launch, so home is the first fragment added to the container.
        switchFragment(1, 0)
        viewModel.getVersion()
    }


    override fun initViewObservable() {
        // Codes 1 to 3 are logged with type 10 and code 4 with type 99; any other code is ignored.
        TrackManager.getInstance().setOnLogInter {
            when(it){
                //开启采集
                1 -> {
                    viewModel.collectTrackLog(10,"开启采集")
                }
                //结束采集
                2 -> {
                    viewModel.collectTrackLog(10,"结束采集")
                }
                //结束全部采集
                3 -> {
                    viewModel.collectTrackLog(10,"结束全部采集")
                }
                //采集回调被调用
                4 -> {
                    viewModel.collectTrackLog(99,"采集回调被调用")
                }
            }
        }

        viewModel.uc.updateVersionEvent.observe(this, Observer<VersionUpdateBean> {
            getUpdateDialog()
                .setVersionInfo(it)
                .show()
        })

        // The entity name is set from the config before start runs, so start works with the
        // received config.
        viewModel.uc.bdEyesConfigEvent.observe(this, Observer<BdEyesConfigBean> {
            TrackManager.getInstance().initEntityName(it)
            viewModel.start()
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        return Navigation.findNavController(this, R.id.bottomNavigationView)
            .navigateUp()
    }

    private fun switchFragment(lastfragment: Int, index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.hide(fragments[lastfragment])
        // A fragment is added only on its first display; later switches just hide and show it, so
        // its view and state persist between tabs.
        if (!fragments[index].isAdded) {
            transaction.add(R.id.content, fragments[index])
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved.
        transaction.show(fragments[index]).commitAllowingStateLoss()


    }

    /**
     * Creates the dialog once and reuses it for every later update event.
     */
    private fun getUpdateDialog(): UpdateDialog{
        var udialog = updateDialog
        if (udialog == null){
            udialog = UpdateDialog(this)
            updateDialog = udialog
        }
        return udialog
    }

}
