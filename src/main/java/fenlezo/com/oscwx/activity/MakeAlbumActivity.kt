/*
 * Builds a photo slideshow screen. Photos come from the launching intent or from the picker and
 * are wrapped into models, then rebuildMovie turns that list into a movie for the player, using
 * the chosen transition type and the music path if that file exists. The filter, transition and
 * music panels share one slot that showOnlyPanel switches, and currentview tracks which bottom
 * button is selected. The update flag tells onResume that a pick or an intent load already called
 * rebuildMovie, so prepare is not called a second time. Saving needs storage permission before
 * requestExport, and exportVideo writes a fresh copy of the movie to an mp4 file that is recorded
 * as a MyModel on success.
 */
package fenlezo.com.oscwx.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import fenlezo.com.oscwx.App
import fenlezo.com.oscwx.R
import fenlezo.com.oscwx.ad.AdActivity
import fenlezo.com.oscwx.util.ShareHelper
import fenlezo.com.oscwx.adapter.FilterAdapter
import fenlezo.com.oscwx.adapter.MusicAdapter
import fenlezo.com.oscwx.adapter.PicAdapter
import fenlezo.com.oscwx.adapter.TurnAdapter
import fenlezo.com.oscwx.entity.FilterModel
import fenlezo.com.oscwx.entity.MyModel
import fenlezo.com.oscwx.entity.TurnModel

import com.hw.photomovie.PhotoMovie
import com.hw.photomovie.PhotoMovieFactory
import com.hw.photomovie.PhotoMoviePlayer
import com.hw.photomovie.model.PhotoItem
import com.hw.photomovie.model.PhotoSource
import com.hw.photomovie.model.SimplePhotoData
import com.hw.photomovie.record.GLMovieRecorder
import com.hw.photomovie.render.GLSurfaceMovieRenderer
import com.hw.photomovie.render.GLTextureMovieRender
import com.hw.photomovie.render.GLTextureView
import com.hw.photomovie.timer.IMovieTimer
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.util.QMUIDirection
import com.qmuiteam.qmui.util.QMUIViewHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.quexin.pickmedialib.MediaModel
import com.quexin.pickmedialib.MediaUtils
import com.quexin.pickmedialib.PickerMediaContract
import com.quexin.pickmedialib.PickerMediaParameter

import lib.permission.util.PermissionUtils

import java.io.File

/**
 * 制作电子相册
 */
class MakeAlbumActivity : AdActivity(), IMovieTimer.MovieListener {

    companion object {

        /**
         * Passes photos under the "medias" extra, the same key loadMediaFromIntent reads back, so
         * the list must hold Parcelable MediaModel items.
         */
        fun start(context: Context, photos: ArrayList<MediaModel>) {
            context.startActivity(Intent(context, MakeAlbumActivity::class.java).putExtra("medias", photos))
        }
    }

    /**
     * Stays null until rebuildMovie sees a positive size() on the collection; updatePlayer and
     * exportVideo dereference it with !!, so they rely on a build having happened first.
     */
    private var movie: PhotoMovie<Any>? = null
    private var photoMovie: PhotoMoviePlayer? = null
    private var renderer: GLSurfaceMovieRenderer? = null
    /**
     * Slideshow items in pick order: the picker callback and loadMediaFromIntent append to it, the
     * photo list dialog removes from it, and onDestroy clears it.
     */
    private val models = ArrayList<PhotoItem>()
    /**
     * Set by the music list or the second picker branch. rebuildMovie and updatePlayer apply it
     * only when it is non-empty and the file exists, while exportVideo checks only that it is
     * non-empty.
     */
    private var musicPath: String? = null
    private var musicList: ArrayList<MediaModel>? = null

    //控件
    private lateinit var currentview: View
    private var picAdapter: PicAdapter? = null
    private var musicAdapter: MusicAdapter? = null
    private var pickLauncher: ActivityResultLauncher<PickerMediaParameter>? = null

    //刷新标签
    private var update = false
    /**
     * Transition type used by every movie build, including the export copy; the transition list
     * changes it.
     */
    private var type = PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS

    override fun getLayoutId(): Int {
        return R.layout.activity_make_album
    }

    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("电子相册制作")
        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton().setOnClickListener {
            finish()
        }
        // it!! throws if the contract returns null; unsuccessful results are ignored.
        pickLauncher = registerForActivityResult(PickerMediaContract()) {
            if (!it!!.isSuccess) {
                return@registerForActivityResult
            }
            when (it.requestCode) {
                // Same request code as the photo pick launched from qib_pic. New photos are
                // appended to the existing ones, and stop is called first only when models already
                // held items.
                2131296732 -> {
                    if (models.isNotEmpty()) {
                        photoMovie?.stop()
                    }
                    for (item in it.resultData) {
                        val path: String = item.path
                        models.add(SimplePhotoData(this@MakeAlbumActivity, path, 2))
                    }
                    rebuildMovie()
                }
                // Only the first result item is used as music; prepare is called only if there are
                // photos.
                2131296757 -> {
                    musicPath = (it.resultData[0] as MediaModel).path
                    photoMovie?.setMusic(musicPath)
                    if (models.isNotEmpty()) {
                        photoMovie?.prepare()
                    }
                }
                else -> {}
            }
        }

        //初始化播放器
        initPlayer()
        //设置点击事件
        setupClickListeners()
        //初始化Rv
        setupRecyclerViews()
        //加载数据
        loadMediaFromIntent()

        val frameLayout = findViewById<FrameLayout>(R.id.bannerView)
        // The banner goes into bannerView, with this view passed as the second argument.
        val container = findViewById<ViewGroup>(R.id.album_root)
        showBannerAd(frameLayout, container)
    }
    /**
     * 加载播放器
     */
    private fun initPlayer() {
        // The renderer is bound to gl_texture and attached to the player before the listener and
        // callbacks are set.
        renderer = GLTextureMovieRender(findViewById<GLTextureView>(R.id.gl_texture))
        photoMovie = PhotoMoviePlayer(App.getContext())
        photoMovie?.setMovieRenderer(renderer)
        //设置监听
        photoMovie?.setMovieListener(this)
        photoMovie?.setLoop(true)
        photoMovie?.setOnPreparedListener(object : PhotoMoviePlayer.OnPreparedListener {
            override fun onPrepared(photoMovie: PhotoMoviePlayer, totalFrameCount: Int, totalLoopCount: Int) {
                // runOnUiThread makes start run on the main thread, whatever thread delivers this
                // callback.
                runOnUiThread { this@MakeAlbumActivity.photoMovie?.start() }
            }

            override fun onError(photoMovie: PhotoMoviePlayer) {}
            override fun onPreparing(photoMovie: PhotoMoviePlayer, currentProgress: Float) {}
        })
    }
    /**
     * Rebuilds the movie from the current movie's photo source with the new type, and reapplies
     * music the same way as rebuildMovie. Its only caller checks that models is non-empty, because
     * movie!! must have been built.
     */
    private fun updatePlayer() {
        photoMovie?.stop()
        movie = PhotoMovieFactory.generatePhotoMovie(movie!!.photoSource, type)
        photoMovie?.setDataSource(movie)
        if (musicPath.isNullOrEmpty().not() && File(musicPath!!).exists()) {
            photoMovie?.setMusic(musicPath)
        }
        photoMovie?.prepare()
    }
    private fun setupClickListeners() {
        findViewById<LinearLayout>(R.id.ll_toggle).setOnClickListener {
            // Slides whichever of the filter or transition panel is visible; when only the music
            // panel is showing, the click does nothing.
            val panel = when {
                findViewById<RecyclerView>(R.id.recycler_filter).visibility == View.VISIBLE -> findViewById<RecyclerView>(R.id.recycler_filter)
                findViewById<RecyclerView>(R.id.recycler_turn).visibility == View.VISIBLE -> findViewById<RecyclerView>(R.id.recycler_turn)
                else -> return@setOnClickListener
            }
            slidePanel(panel)
        }
        // The filter panel and its button start out selected, so currentview holds a button before
        // the first click.
        findViewById<RecyclerView>(R.id.recycler_filter).visibility = View.VISIBLE
        val roundButton = findViewById<QMUIAlphaImageButton>(R.id.qib_filter).apply {
            isSelected = true
        }
        currentview = roundButton
        // Each panel button deselects the previous button through currentview, selects itself and
        // shows only its own panel.
        findViewById<QMUIAlphaImageButton>(R.id.qib_filter).setOnClickListener {
            currentview.isSelected = false
            findViewById<QMUIAlphaImageButton>(R.id.qib_filter).isSelected = true
            currentview = findViewById<QMUIAlphaImageButton>(R.id.qib_filter)
            showOnlyPanel(findViewById<RecyclerView>(R.id.recycler_filter))
        }
        findViewById<QMUIAlphaImageButton>(R.id.qib_turn).setOnClickListener {
            currentview.isSelected = false
            findViewById<QMUIAlphaImageButton>(R.id.qib_turn).isSelected = true
            currentview = findViewById<QMUIAlphaImageButton>(R.id.qib_turn)
            showOnlyPanel(findViewById<RecyclerView>(R.id.recycler_turn))
        }
        findViewById<QMUIAlphaImageButton>(R.id.qib_music).setOnClickListener {
            currentview.isSelected = false
            findViewById<QMUIAlphaImageButton>(R.id.qib_music).isSelected = true
            currentview = findViewById<QMUIAlphaImageButton>(R.id.qib_music)
            showOnlyPanel(findViewById<RecyclerView>(R.id.recycler_music))
        }
        findViewById<QMUIAlphaImageButton>(R.id.qib_pic).setOnClickListener {
            // Sets update so the onResume that follows the picker does not call prepare again; at
            // most 20 pictures can be picked.
            update = true
            pickLauncher?.launch(PickerMediaParameter().apply {
                picture()
                max(20)
                requestCode(2131296732)
            })
        }
        findViewById<QMUIAlphaImageButton>(R.id.qib_save).setOnClickListener {
            if (models.isNotEmpty()) {
                // Either full storage access or legacy write permission is enough. Without both, a
                // dialog offers to open the permission screen.
                if (PermissionUtils.isGranted(this, "android.permission.MANAGE_EXTERNAL_STORAGE") || PermissionUtils.isGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    requestExport()
                } else {
                    QMUIDialog.MessageDialogBuilder(activityRef).apply {
                        setTitle("标题")
                        setMessage("未授予储存权限，无法保存，是否去授权？")
                        addAction("取消") { dialog, _ -> dialog?.dismiss() }
                        addAction("确定") { dialog, _ ->
                            dialog?.dismiss()
                            PermissionUtils.startPermissionActivity(activityRef)
                        }
                        show()
                    }
                }
            } else {
                showFailTip(findViewById<QMUITopBarLayout>(R.id.topBar), "未选择图片")
            }
        }
    }
    private fun setupRecyclerViews() {
        picAdapter = PicAdapter(null).apply {
            // A click asks for confirmation. On confirm the item is removed from the adapter and
            // from models, then the movie is rebuilt from what remains.
            setOnItemClickListener { _, _, position ->
                val model = getItem(position)
                QMUIDialog.MessageDialogBuilder(activityRef).apply {
                    setTitle("提示信息：")
                    setMessage("确定要移除这张照片吗？")
                    addAction("取消") { dialog, _ -> dialog?.dismiss() }
                    addAction(0, "确定", 2) { dialog, _ ->
                        picAdapter!!.remove(model)
                        picAdapter!!.notifyDataSetChanged()
                        models.remove(model)
                        rebuildMovie()
                        Toast.makeText(activityRef, "移除成功", Toast.LENGTH_SHORT).show()
                        dialog?.dismiss()
                    }
                }.show()
            }
        }
        findViewById<RecyclerView>(R.id.pic_list).apply {
            layoutManager = LinearLayoutManager(this@MakeAlbumActivity, RecyclerView.HORIZONTAL, false)
            adapter = picAdapter
        }
        musicAdapter = MusicAdapter(null)
        // A null result leaves both the music adapter and musicList unchanged.
        MediaUtils.loadAudio(activityRef) { result ->
            if (result != null) {
                musicAdapter!!.addData(result)
                musicList = result
            }
        }
        findViewById<RecyclerView>(R.id.recycler_music).apply {
            layoutManager = LinearLayoutManager(this@MakeAlbumActivity, RecyclerView.HORIZONTAL, false)
            adapter = musicAdapter
        }
        // Selecting a track only stores its path. It takes effect on the next rebuildMovie,
        // transition change or export.
        musicAdapter!!.setOnItemSelectedListener(object : MusicAdapter.OnItemSelectedListener {
            override fun onItemSelected(localMedia: MediaModel?) {
                if (localMedia != null) {
                    musicPath = localMedia.path
                }
            }
        })
        val filterAdapter = FilterAdapter(FilterModel.getAlbumModel()).apply {
            setOnItemClickListener { _, _, position ->
                if (setSelectedPosition(position)) {
                    if (renderer != null) {
                        renderer!!.setMovieFilter(FilterModel.initFilter(this.getItem(position).icon))
                    }
                }
            }
        }
        findViewById<RecyclerView>(R.id.recycler_filter).apply {
            layoutManager = LinearLayoutManager(this@MakeAlbumActivity, RecyclerView.HORIZONTAL, false)
            adapter = filterAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        TurnAdapter().apply turnAdapter@{
            setOnItemClickListener { _, _, position ->
                if (setSelectedPosition(position)) {
                    // The type is kept even when there are no photos, so a later rebuildMovie uses
                    // it.
                    this@MakeAlbumActivity.type = (this.getItem(position) as TurnModel).type
                    if (models.isNotEmpty()) {
                        updatePlayer()
                    }
                }
            }
            findViewById<RecyclerView>(R.id.recycler_turn).apply {
                adapter = this@turnAdapter
                layoutManager = LinearLayoutManager(this@MakeAlbumActivity, RecyclerView.HORIZONTAL, false)
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
        }
    }

    /**
     * 从intent中获取数据
     */
    private fun loadMediaFromIntent() {
        // If the extra is missing, the loop is skipped but rebuildMovie still runs.
        intent.getParcelableArrayListExtra<MediaModel>("medias")?.forEach { localMedia ->
            val path = localMedia.path
            models.add(SimplePhotoData(this@MakeAlbumActivity, path, 2))
            update = true
        }
        rebuildMovie()
    }

    /**
     * 面板滑动动画
     */
    private fun slidePanel(view: View) {
        QMUIViewHelper.slideOut(view, 200, null, true, QMUIDirection.TOP_TO_BOTTOM)
    }

    /**
     * Hides all three panels and then shows rv, so when rv is one of them exactly one panel stays
     * visible.
     */
    private fun showOnlyPanel(rv: View) {
        findViewById<RecyclerView>(R.id.recycler_filter).visibility = View.GONE
        findViewById<RecyclerView>(R.id.recycler_turn).visibility = View.GONE
        findViewById<RecyclerView>(R.id.recycler_music).visibility = View.GONE
        rv.visibility = View.VISIBLE
    }

    /**
     * 尝试重新生成相册
     */
    private fun rebuildMovie() {
        // movie is replaced only when the collection's size() is positive; otherwise the previous
        // movie, or null, is passed to setDataSource again.
        val movieCollection = PhotoSource(models)
        if (movieCollection.size() > 0) {
            movie = PhotoMovieFactory.generatePhotoMovie(movieCollection, type)
        }
        photoMovie?.setDataSource(movie)
        if (musicPath.isNullOrEmpty().not() && File(musicPath!!).exists()) {
            photoMovie?.setMusic(musicPath)
        }
        photoMovie?.prepare()
    }

    /**
     * The player interface callbacks below are implemented with empty bodies.
     */
    override fun onMovieStarted() {
    }

    override fun onMoviePaused() {
    }

    override fun onMovieUpdate(progress: Int) {
    }

    override fun onMovieResumed() {
    }

    override fun onMovieEnd() {
    }

    override fun exportVideo() {
        super.exportVideo()
        // The export work is queued on the main thread through the top bar's post.
        findViewById<QMUITopBarLayout>(R.id.topBar).post {
            photoMovie?.pause()
            showLoadingNotCancelable("正在保存视频...")
            val movieRecorder = GLMovieRecorder(this@MakeAlbumActivity)
            val app = App.getContext()
            val videoFile = ShareHelper.createFile(app.getSavePath() + "/video_" + ShareHelper.timeStampNow() + ".mp4")
            val view = findViewById<GLTextureView>(R.id.gl_texture)
            // The bit rate depends on the pixel count: 1080×1920 = 2,073,600 > 1,500,000 gives
            // 8,000,000, while 720×1280 = 921,600 gives 4,000,000.
            val bitRate = if (view.width * view.height > 1500000) 8000000 else 4000000
            movieRecorder.configOutput(view.width, view.height, bitRate, 30, 1, videoFile.absolutePath)
            // Builds a new movie object for recording from the current movie's source and type;
            // movie must be non-null, and the save button guards this only through models being
            // non-empty.
            val recordMovie = PhotoMovieFactory.generatePhotoMovie(movie!!.photoSource, type)
            val renderer = GLSurfaceMovieRenderer(this@MakeAlbumActivity.renderer)
            renderer.setPhotoMovie(recordMovie)
            // Unlike playback, this does not check that the music file exists.
            if (!TextUtils.isEmpty(musicPath)) {
                movieRecorder.setMusic(musicPath)
            }
            movieRecorder.setDataSource(renderer)
            movieRecorder.startRecord(object : GLMovieRecorder.OnRecordListener {
                override fun onRecordProgress(currentFrameIndex: Int, totalFrameCount: Int) {
                    // Integer percent, truncated: frame 45 of 90 gives 50, and frame 2 of 3 gives
                    // 66.
                    println("onRecordProgress: " + (currentFrameIndex.toFloat() / totalFrameCount * 100).toInt())
                }

                override fun onRecordFinish(success: Boolean) {
                    dismissLoading()
                    // A non-null audio record exception counts as failure even when success is true,
                    // and the method returns before the success branch.
                    if (movieRecorder.audioRecordException != null) {
                        //视频创建失败
                        showFailTip(findViewById<QMUITopBarLayout>(R.id.topBar), "视频创建失败")
                        return
                    }
                    if (success) {
                        Toast.makeText(this@MakeAlbumActivity, "保存成功！可在系统相册查看~", Toast.LENGTH_SHORT).show()
                        // On success the file is registered with the system media store, saved
                        // through MyModel.save, and the screen closes.
                        MediaUtils.refreshSystemMedia(mContext, videoFile.absolutePath)
                        val myModel = MyModel()
                        myModel.path = videoFile.absolutePath
                        myModel.save()
                        finish()
                    } else {
                        //视频创建失败
                        showFailTip(findViewById<QMUITopBarLayout>(R.id.topBar), "视频创建失败")
                    }
                }
            })
        }
    }

    override fun onPause() {
        super.onPause()
        findViewById<GLTextureView>(R.id.gl_texture).onPause()
    }

    override fun onResume() {
        super.onResume()
        // models is handed to the photo adapter on every resume, so photos picked while away
        // appear in the list.
        picAdapter?.setList(models)
        picAdapter?.notifyDataSetChanged()
        findViewById<GLTextureView>(R.id.gl_texture).onResume()
        // prepare is called only when there are photos, no pick or intent load has just rebuilt, and
        // isPlaying() returns false. update is then cleared, so the next resume checks again.
        if (models.isNotEmpty() && !update && photoMovie?.isPlaying() == false) {
            photoMovie?.prepare()
        }
        update = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only models is cleared here; the player and renderer fields keep their references.
        models.clear()
    }
}
