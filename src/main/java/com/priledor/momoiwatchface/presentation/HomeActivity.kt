/*
 * Builds a Wear OS home screen in Compose. HomeActivity hands all drawing to WearApp, which wraps
 * MainScreen in the app theme and an AppScaffold. MainScreen hosts a three-page horizontal pager.
 * The first page is a two-column grid of watch faces taken from the view model, the second is a
 * list of category buttons that start TypeHomeActivity, and the third is a static tutorial text
 * list. Each grid cell is a WatchFaceCard that loads its preview image with Coil and starts
 * WatchfaceActivity with the face's fields as intent extras when tapped. Card titles go through
 * MarqueeText, which scrolls a single line back and forth when it is wider than its box.
 */
package com.priledor.momoiwatchface.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.wear.compose.foundation.lazy.ScalingLazyColumn
import androidx.wear.compose.foundation.lazy.rememberScalingLazyListState
import androidx.wear.compose.foundation.pager.HorizontalPager
import androidx.wear.compose.foundation.pager.rememberPagerState
import androidx.wear.compose.material3.AppScaffold
import androidx.wear.compose.material3.Button
import androidx.wear.compose.material3.Card
import androidx.wear.compose.material3.CardDefaults
import androidx.wear.compose.material3.CircularProgressIndicator
import androidx.wear.compose.material3.EdgeButton
import androidx.wear.compose.material3.EdgeButtonSize
import androidx.wear.compose.material3.HorizontalPageIndicator
import androidx.wear.compose.material3.ListHeader
import androidx.wear.compose.material3.MaterialTheme
import androidx.wear.compose.material3.OutlinedButton
import androidx.wear.compose.material3.ScreenScaffold
import androidx.wear.compose.material3.Text
import coil.compose.SubcomposeAsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.priledor.momoiwatchface.data.WatchFaceInfo
import com.priledor.momoiwatchface.presentation.theme.MomoiwatchfaceTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Activity entry point that keeps no state of its own; everything on screen comes from the
 * composable tree set in onCreate.
 */
class HomeActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // WearApp is called with its default view model, so viewModel() resolves against this
        // activity as the owner. The MainViewModel therefore outlives recomposition and is the
        // single instance passed down to every page.
        setContent { WearApp() }
    }
}

/**
 * 主界面
 * 包含三个页面：推荐、分类、教程
 */
@Composable
fun MainScreen(
    viewModel: MainViewModel = viewModel()
) {
    // The list is read here and passed to the recommendation page together with the view model,
    // which that page also needs for its refresh button.
    val watchFaces = viewModel.watchFaces
    // The lambda returns the page count, which must stay in step with the branches of the when
    // below; a page index with no branch would draw an empty page.
    val pagerState = rememberPagerState { 3 } // 3个页面：推荐、分类、教程

    // A Box lets the page indicator be drawn on top of the pager instead of taking layout space
    // below it.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart // 确保内容从顶部开始
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize()
        ) { page ->
            when (page) {
                // Page 0 needs both the view model and the list; the other two pages take no
                // arguments and build their own list state.
                0 -> RecommendPage(viewModel, watchFaces)
                1 -> SecondPage()
                2 -> ThirdPage()
            }
        }
        
        // 页面指示器
        HorizontalPageIndicator(
            pagerState = pagerState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 4.dp) // 减小底部间距，使向下移动
        )
    }
}

/**
 * 带跑马灯效果的文字组件（手动实现 marquee 效果）
 * 当文字宽度超过容器宽度时，实现左右往复滚动效果
 */
@Composable
fun MarqueeText(
    text: String,
    modifier: Modifier = Modifier,
    style: androidx.compose.ui.text.TextStyle = MaterialTheme.typography.bodySmall,
    color: Color = MaterialTheme.colorScheme.onSurface
) {
    // Width of the outer Box in pixels, written by its onSizeChanged; 0 until the first layout
    // pass.
    var containerWidth by remember { mutableFloatStateOf(0f) }
    // Full natural width of the single-line text in pixels. The text is measured with unbounded
    // wrapContentWidth, so this can exceed containerWidth; that difference is what triggers
    // scrolling.
    var textWidth by remember { mutableFloatStateOf(0f) }
    // Horizontal shift applied through graphicsLayer translationX, so each change only redraws the
    // text and never remeasures the parent.
    var offsetX by remember { mutableFloatStateOf(0f) }
    var isScrolling by remember { mutableStateOf(false) }
    
    // 使用 LaunchedEffect 实现跑马灯动画
    LaunchedEffect(text, textWidth, containerWidth) {
        // The effect is keyed on the text and both widths, so any size or text change cancels this
        // loop, even mid-scroll, and starts a fresh one. The loop itself never ends and runs until
        // the composable leaves the composition.
        while (true) {
            // Both widths stay 0 until their onSizeChanged callbacks fire, so the loop just polls
            // every 100 ms until the first measurement arrives.
            if (containerWidth > 0f && textWidth > 0f) {
                // Scrolling starts only when the text is strictly wider than the container; equal
                // widths fall to the static branch.
                if (textWidth > containerWidth) {
                    // 文字宽度超出容器，需要滚动
                    if (!isScrolling) {
                        isScrolling = true
                    }
                    
                    // 从头部开始
                    offsetX = 0f
                    // Each cycle starts by snapping back to offset 0 and holding the start of the
                    // title for a second.
                    delay(1000) // 暂停 1 秒，让用户看到开始
                    
                    // 向左滚动（显示尾部）
                    val maxOffset = textWidth - containerWidth + 20 // 多滚动 20 像素确保完全显示
                    // Each step moves 0.5 px, so the loop ends at the first multiple of 0.5 at or
                    // below -maxOffset. With maxOffset = 120 that is exactly -120, after 240 steps
                    // of at least 16 ms each, about 3.8 seconds.
                    while (offsetX > -maxOffset) {
                        // Speed is fixed in pixels per step, so a longer overflow takes
                        // proportionally longer; 0.5 px every 16 ms comes to roughly 31 px per
                        // second.
                        offsetX -= 0.5f // 滚动速度（像素/帧）
                        delay(16) // 约 60fps
                    }
                    
                    // Holds the tail of the title in view before the return scroll starts.
                    delay(1000) // 暂停 1 秒，让用户看到尾部
                    
                    // 向右滚动（回到头部）
                    while (offsetX < 0) {
                        // offsetX only ever moves in 0.5 px steps from 0, so the values stay exact
                        // halves and the loop lands on exactly 0 rather than overshooting.
                        offsetX += 0.5f
                        delay(16)
                    }
                } else {
                    // 文字宽度不足，不需要滚动
                    if (isScrolling) {
                        // The reset happens only on the switch from scrolling to fitting, for
                        // example after a resize makes the container wide enough, so a left-over
                        // offset is cleared once.
                        isScrolling = false
                        offsetX = 0f
                    }
                }
            }
            // Pause between passes; in the fitting case this makes the loop a slow idle poll
            // instead of a busy spin.
            delay(100)
        }
    }
    
    // 容器：使用 Box 来包裹，监听宽度，确保容器填满可用宽度
    Box(
        modifier = modifier
            .fillMaxWidth()
            .onSizeChanged { size: IntSize ->
                containerWidth = size.width.toFloat()
            },
        contentAlignment = Alignment.Center // 确保文字水平居中
    ) {
        // 文字内容：使用 graphicsLayer 平移来避免影响父组件的测量
        // 监听文字宽度，但不影响父组件的宽度计算
        Text(
            text = text,
            modifier = Modifier
                // Measures the text at its full width, so a long title can exceed the container.
                .wrapContentWidth(Alignment.Start, unbounded = true)
                .graphicsLayer {
                    // 使用 graphicsLayer 来实现平移，这不会影响布局测量
                    translationX = offsetX
                }
                .onSizeChanged { size: IntSize ->
                    textWidth = size.width.toFloat()
                },
            color = color,
            softWrap = false,
            maxLines = 1,
            style = style
        )
    }
}

/**
 * Builds the recommendation page: a header with a refresh button, then every watch face in one
 * rounded container, two cards per row.
 */
@Composable
fun RecommendPage(
    viewModel: MainViewModel,
    watchFaces: List<WatchFaceInfo>
) {
    // Groups faces in pairs. For example, 5 faces give rows of sizes 2, 2 and 1, and an empty list
    // gives no rows, leaving only the header and an empty container.
    val rows = watchFaces.chunked(2)
    // The same list state drives both the scaffold, for its scroll-aware edge button, and the
    // column, so both must receive this object.
    val listState = rememberScalingLazyListState()
    // scrollToItem is a suspend function, so the click handler needs a coroutine scope tied to
    // this composable.
    val scope = rememberCoroutineScope()
    
    ScreenScaffold(
        scrollState = listState,
        edgeButton = {
            EdgeButton(
                onClick = {
                    // 滑动到列表顶部
                    scope.launch {
                        // Item 0 is the header item, so this returns the list to its very top.
                        listState.scrollToItem(0)
                    }
                },
                buttonSize = EdgeButtonSize.Medium
            ) {
                Text("Go To Top")
            }
        },
        timeText = {}
    ) { contentPadding ->
        ScalingLazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = contentPadding,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // 标题和刷新按钮
            item {
                // The header item holds the page title and a small refresh button centred side by
                // side.
                ListHeader {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 0.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "推荐",
                            color = MaterialTheme.colorScheme.onBackground,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // Refreshing is delegated to the view model; this page only redraws from
                        // whatever list it is given.
                        OutlinedButton(
                            onClick = { viewModel.refresh() },
                            modifier = Modifier.size(24.dp)
                        ) {
                            Text("↻", style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
                
            }
            
            // 显示所有表盘（每行2个）
            item {

                // 圆角矩形容器，包裹所有表盘
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer {
                            // 向上移动容器 8dp
                            translationY = -8.dp.toPx()
                        }
                        .background(
                            color = MaterialTheme.colorScheme.surfaceContainer,
                            shape = RoundedCornerShape(24.dp) // 24dp 圆角
                        )
                        .padding(10.dp), // 最外层盒子的内边距为10dp
                    contentAlignment = Alignment.TopStart
                ) {
                    // The whole grid sits inside a single lazy item, so every card is composed at
                    // once rather than item by item as the list scrolls.
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.spacedBy(1.dp), // 卡片之间保留1dp间距
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Each pair becomes one Row; the 1 dp column spacing and 2 dp row spacing
                        // are the only gaps between cards.
                        rows.forEach { rowItems ->
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(2.dp), // 每行内卡片保留2dp间距
                                verticalAlignment = Alignment.Top
                            ) {
                                // weight(1f) on each card splits the row width equally among the
                                // weighted children.
                                rowItems.forEach { watchFace ->
                                    WatchFaceCard(
                                        watchFace = watchFace,
                                        modifier = Modifier.weight(1f)
                                    )
                                }
                                // 如果最后一行只有1个卡片，添加一个空白占位
                                if (rowItems.size == 1) {
                                    // The spacer takes the second weight so that a lone last card
                                    // keeps half the row width instead of stretching to the full
                                    // width.
                                    Spacer(modifier = Modifier.weight(1f))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Category page: each button starts TypeHomeActivity with a "category" extra; only the extra value
 * differs between the buttons.
 */
@Composable
fun SecondPage() {
    // The composition's context is used both to build each intent and to start the activity.
    val context = LocalContext.current
    val listState = rememberScalingLazyListState()
    
    ScreenScaffold(
        scrollState = listState,
        timeText = {}
    ) { contentPadding ->
        ScalingLazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = contentPadding,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Plain page title; the column centres its items vertically, so short content sits in
            // the middle of the screen.
            item {
                Text(
                    text = "第二个页面",
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Center
                )
            }
            
            // 全部按钮
            item {
                // The value "all" is passed under the same "category" key as the specific
                // categories below.
                Button(
                    onClick = {
                        val intent = Intent(context, TypeHomeActivity::class.java)
                        intent.putExtra("category", "all")
                        context.startActivity(intent)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                ) {
                    Text("全部")
                }
            }
            
            // 模拟按钮
            item {
                Button(
                    onClick = {
                        val intent = Intent(context, TypeHomeActivity::class.java)
                        intent.putExtra("category", "analog")
                        context.startActivity(intent)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                ) {
                    Text("模拟")
                }
            }
            
            // 数字按钮
            item {
                Button(
                    onClick = {
                        val intent = Intent(context, TypeHomeActivity::class.java)
                        intent.putExtra("category", "digital")
                        context.startActivity(intent)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                ) {
                    Text("数字")
                }
            }
            
            // 极简按钮
            item {
                Button(
                    onClick = {
                        val intent = Intent(context, TypeHomeActivity::class.java)
                        intent.putExtra("category", "minimal")
                        context.startActivity(intent)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                ) {
                    Text("极简")
                }
            }
            
            // ACG按钮
            item {
                Button(
                    onClick = {
                        val intent = Intent(context, TypeHomeActivity::class.java)
                        intent.putExtra("category", "acg")
                        context.startActivity(intent)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                ) {
                    Text("ACG")
                }
            }
        }
    }
}

/**
 * Static tutorial page made only of text items; it holds no state beyond its scroll position.
 */
@Composable
fun ThirdPage() {
    val listState = rememberScalingLazyListState()
    
    ScreenScaffold(
        scrollState = listState,
        timeText = {}
    ) { contentPadding ->
        ScalingLazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = contentPadding,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item {
                Text(
                    text = "手表设置教程",
                    style = MaterialTheme.typography.titleMedium,
                    textAlign = TextAlign.Center
                )
            }
            
            // Numbered section headings use bodyMedium, and the lines under them use bodySmall in
            // onSurfaceVariant to set them apart.
            item {
                Text(
                    text = "1. 设置手表表盘",
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            
            item {
                Text(
                    text = "长按手表屏幕进入自定义模式",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            
            item {
                Text(
                    text = "滑动左至右找到Momoi表盘并选中",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }

            item {
                Text(
                    text = "2. 常见问题",
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            
            item {
                Text(
                    text = "如果表盘无法正常显示，请检查手表系统版本",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            
            item {
                Text(
                    text = "如果表盘显示不全，尝试重启手表",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            
            item {
                Text(
                    text = "如果表盘有问题，请重新安装应用",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            
            item {
                Text(
                    text = "如果表盘依然有问题，请联系刷机者更新模块",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
    }
}

/**
 * 表盘卡片（固定高度）
 */
@Composable
fun WatchFaceCard(
    watchFace: WatchFaceInfo,
    modifier: Modifier = Modifier
) {
    // The context serves two purposes: building the navigation intent and building the Coil image
    // request below.
    val context = LocalContext.current
    
    // A tap copies all eight fields of the face into the intent, so the detail screen gets its
    // data from the extras, not from the view model.
    Card(
        onClick = {
            // 跳转到 WatchfaceActivity
            val intent = Intent(context, WatchfaceActivity::class.java).apply {
                // Each field goes under its own watchface_-prefixed key; the receiving activity
                // has to read these exact strings.
                putExtra("watchface_id", watchFace.id)
                putExtra("watchface_title", watchFace.title)
                putExtra("watchface_image", watchFace.imageUrl)
                putExtra("watchface_apk", watchFace.apkUrl)
                putExtra("watchface_text", watchFace.text)
                putExtra("watchface_copyright", watchFace.copyright)
                putExtra("watchface_size", watchFace.size)
                putExtra("watchface_date", watchFace.date)
            }
            context.startActivity(intent)
        },
        modifier = modifier.height(132.dp), // 固定高度
        shape = RoundedCornerShape(24.dp), // 条目圆角24dp
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceContainer
        )
    ) {
        // The Box centres the image-and-title column inside the fixed 132 dp card height.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center // 确保内容居中
        ) {
            // The column stacks the 85 dp circular image, a 4 dp gap and the one-line title; the
            // title's width comes from the card, not from the image.
            Column(
                verticalArrangement = Arrangement.Center, // 垂直居中
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
            // 图像部分：使用固定尺寸的 Box 来确保图像不会太大
            // 图像圆角按照屏幕弧度变化（圆形）
            Box(
                modifier = Modifier
                    .size(85.dp) // 固定图像尺寸
                    .aspectRatio(1f) // 保持 1:1 比例
                    .clip(CircleShape) // 圆形图像，完全响应式
                    .background(MaterialTheme.colorScheme.surfaceContainer), // 添加背景
                contentAlignment = Alignment.TopStart // 确保内容从顶部开始
            ) {
                // 使用 Coil SubcomposeAsyncImage 加载图片，不使用缓存
                SubcomposeAsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(watchFace.imageUrl)
                        .crossfade(true)
                        .memoryCachePolicy(CachePolicy.DISABLED) // 禁用内存缓存
                        .diskCachePolicy(CachePolicy.DISABLED) // 禁用磁盘缓存
                        .build(),
                    contentDescription = watchFace.title,
                    modifier = Modifier.fillMaxSize(), // 填满 Box（85dp × 85dp）
                    loading = {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            // Shown while the request is in flight. With memory and disk caching
                            // both turned off, an image is fetched again whenever a new load
                            // starts instead of coming from Coil's caches.
                            CircularProgressIndicator(
                                modifier = Modifier.size(20.dp)
                            )
                        }
                    },
                    error = {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(
                                MaterialTheme.colorScheme.errorContainer,
                                shape = CircleShape
                            ),
                            contentAlignment = Alignment.Center
                        ) {
                            // Any failed load, such as a bad URL or a network error, ends on this
                            // cross drawn over the error-container colour inside the circular
                            // clip.
                            Text(
                                text = "✕",
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.onErrorContainer,
                                textAlign = TextAlign.Center
                            )
                        }
                    },
                    contentScale = ContentScale.Crop
                )
            }
            
                // 标题部分：带跑马灯效果
                Spacer(modifier = Modifier.height(4.dp))
                
                // 跑马灯效果文本组件（手动实现 marquee 效果）
                MarqueeText(
                    text = watchFace.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp), // 确保左右都有内边距
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurface
                )
            }
        }
    }
}

/**
 * Root composable: the theme wraps the AppScaffold, which wraps MainScreen. The view model is
 * created here once and passed down explicitly rather than being looked up again in each page.
 */
@Composable
fun WearApp(
    viewModel: MainViewModel = viewModel()
) {
    MomoiwatchfaceTheme {
        AppScaffold {
            MainScreen(viewModel)
        }
    }
}
