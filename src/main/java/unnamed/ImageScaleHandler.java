/*
 * Drives panning, pinch zoom and double-tap zoom for an image drawn by a host view. beforeDraw
 * applies the resulting translation and scale to the canvas, and afterDraw undoes them. onTouch
 * moves through the touch modes: drag and pinch change the offset and scale directly. Ending a
 * drag or pinch, or cycling the preset levels, sets targets and per-frame steps instead, which
 * beforeDraw advances on each redraw until x, y and scale all arrive. updateSizes must run before
 * any touch handling, because it builds scaleLevels, which the double-tap, pinch and pinch-end
 * paths index.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 图像视图辅助类
 * 
 *
 */
public class ImageScaleHandler extends ImageViewBase {

    /**
     * 日志标签
     */
    public final String logTag = ImageScaleHandler.class.toString();
    /**
     * 动画步骤
     */
    public float animSteps = 10f;
    /**
     * 控件宽
     */
    public float viewWidth = -1;
    /**
     * 控件高
     */
    public float viewHeight = -1;
    /**
     * 最小缩放比率
     */
    public float minScale;
    /**
     * 中等缩放比率
     */
    public float midScale;
    /**
     * 最大缩放比率
     */
    public float maxScale;
    /**
     * 最大缩放限制
     */
    public float maxScaleLimit;
    /**
     * 最小缩放限制
     */
    public float minScaleLimit;
    /**
     * 最大点击距离
     */
    public int touchSlop;
    /**
     * 双击的最大时间间隔
     */
    public int doubleTapTimeout;

    /**
     * touch 的模式
     */
    public TouchMode touchMode = TouchMode.IDEL;
    /**
     * 按下事件
     */
    public MotionEvent downEvent;
    /**
     * 抬起 事件
     */
    public MotionEvent upEvent;

    /**
     * 起始位移x
     */
    public float startTransX;
    /**
     * 起始位移y
     */
    public float startTransY;

    /**
     * 图片居中时的位置
     */
    public float baseOffsetX;
    /**
     * 图片居中时的位置
     */
    public float baseOffsetY;

    /**
     * 起始动画之前的X点
     */
    public float startOffsetX;
    /**
     * 起始动画之前的Y点
     */
    public float startOffsetY;


    /**
     * Position of the image's top-left corner in the view. Dragging moves it with the finger;
     * after updateAnimationTarget it holds the position the animation is heading for.
     */
    public float transX;
    public float transY;

    /**
     * 实际的偏移值
     */
    public float offsetX;
    /**
     * 实际的偏移值
     */
    public float offsetY;

    /**
     * 图片的宽度
     */
    public float imageWidth;

    /**
     * 图片的高度
     */
    public float imageHeight;

    /**
     * scaleLevels[] 是预设的缩放系数，缩放动作会依照这个周期进行
     * 切换，其中scaleLevels[0] 保存当前的缩放系数
     */
    public float[] scaleLevels = null;
    /**
     * 当前预设缩放档位序号
     */
    public int scaleIndex = 0;

    /**
     * scale 是实际的图片缩放倍数
     */
    public float scale = 1.0f;
    /**
     * Scale actually drawn during an animation. It starts at the old value and moves by scaleStep
     * each frame toward scale, which already holds the target.
     */
    public float animScale;
    public float scaleStep;

    /**
     * speedX 和 currentX 用于做缩放/位移动画
     */
    public float speedX;
    /**
     * X position drawn during an animation. It starts at the old transX and moves by speedX each
     * frame until it reaches transX.
     */
    public float currentX;
    /**
     * X方向动画的目标位置
     */
    public float pivotX;
    /**
     * speedY 和 currentY 用于做缩放/位移动画
     */
    public float speedY;
    /**
     * Y position drawn during an animation. It starts at the old transY and moves by speedY each
     * frame until it reaches transY.
     */
    public float currentY;
    /**
     * Y方向动画的目标位置
     */
    public float pivotY;

    /**
     * 当前状态
     */
    private enum TouchMode {
        /**
         * PRE_DRAG is a press that has not yet moved more than touchSlop from where it went down.
         * ANIMATION means beforeDraw is stepping toward targets, and new presses are ignored.
         */
        IDEL, PRE_DRAG, DRAG, SCALE, ANIMATION
    }

    /**
     * 变化方向
     */
    private enum ScaleState {
        /**
         * Direction of a change as reported by scaleDirection. IDEL means the two values are less
         * than 0.001 apart.
         */
        IDEL, INCREASE, DECREASE
    }
    /**
     * 放大行为
     */
    public ScaleState scaleState = ScaleState.IDEL;
    /**
     * Animation directions for the x and y positions. The matching stepAnimate methods read them
     * to know when each axis has arrived.
     */
    public ScaleState xState = ScaleState.IDEL;
    public ScaleState yState = ScaleState.IDEL;

    /**
     * 创建对象，并设置默认的最小、中等、最大缩放系数
     */
    public ImageScaleHandler(ViewConfig as) {
        // Sets the default presets: minimum 0.5, medium 1.0 and maximum 2.0.
        super(as);
        minScale = 0.5f;
        midScale = 1.0f;
        maxScale = 2.0f;
    }

    /**
     * touchSlop and doubleTapTimeout are set only by this constructor. With the single-argument
     * constructor they stay 0, so drags start on any movement and double-tap checks fail.
     */
    public ImageScaleHandler(Context context, ViewConfig as) {
        this(as);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        Log.i(logTag, "MAX_DISTANCE_MOVE = " + touchSlop);

        doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
        Log.i(logTag, "MAX_DOUBLE_TAP_TIME = " + doubleTapTimeout);
    }

    /**
     * 计算缩放系数档位。这里的缩放系数集合就是[1,minScale,midScale,maxScale]
     * 当这个集合里的系数太过接近的时候，我们会直接拿掉其中一两个系数，使得
     * 在处理无缝切换时候更加容易
     */
    private void computeScaleLevels() {
        // Scale at which the whole image fits inside the view. For example, a 1000x2000 view with
        // a 2000x2000 image gives min(0.5, 1.0) = 0.5.
        float widthFitScale = Math.min(viewWidth / imageWidth, viewHeight / imageHeight);

        float[] scaleTemp;

        //如果剔除的场景
        if (Math.abs(widthFitScale - minScale) < 0.001f
                || Math.abs(widthFitScale - midScale) < 0.001f
                || Math.abs(widthFitScale - maxScale) < 0.001f) {

            // When the fit scale already matches a preset within 0.001, no extra level is added.
            // The medium level is left out whenever it sits within 0.001 of the minimum or the
            // maximum.
            if (Math.abs(minScale - midScale) < 0.001f
                    || Math.abs(maxScale - midScale) < 0.001f) {
                scaleTemp = new float[] { 1.0f, minScale, maxScale };
            } else {
                scaleTemp = new float[] { 1.0f, minScale, midScale, maxScale };
            }

        } else if (widthFitScale < minScale) {

            // A fit scale below the minimum lowers minScale to it, so the smallest level shows the
            // whole image. The case above the maximum (689) raises maxScale the same way.
            minScale = widthFitScale;

            if (Math.abs(minScale - midScale) < 0.001f
                    || Math.abs(maxScale - midScale) < 0.001f) {
                scaleTemp = new float[] { 1.0f, minScale, maxScale };
            } else {
                scaleTemp = new float[] { 1.0f, minScale, midScale, maxScale };
            }

        } else if (widthFitScale > maxScale) {

            maxScale = widthFitScale;
            if (Math.abs(minScale - midScale) < 0.001f
                    || Math.abs(maxScale - midScale) < 0.001f) {
                scaleTemp = new float[] { 1.0f, minScale, maxScale };
            } else {
                scaleTemp = new float[] { 1.0f, minScale, midScale, maxScale };
            }

        } else {

            // When the fit scale lies strictly between the minimum and maximum, it is appended as
            // the last level.
            if (Math.abs(minScale - midScale) < 0.001f
                    || Math.abs(maxScale - midScale) < 0.001f) {
                scaleTemp = new float[] { 1.0f, minScale, maxScale,
                        widthFitScale };
            } else {
                scaleTemp = new float[] { 1.0f, minScale, midScale, maxScale,
                        widthFitScale };
            }
        }

        // Slot 0 holds the current scale and is overwritten by resetPosition and beginScale.
        // cycleScale only ever lands on indices 1 and up.
        scaleLevels = scaleTemp;
    }

    /**
     * 根据最小缩放系数跟最大缩放系数计算缩放范围
     * @param max
     * 最大缩放系数
     * @param min
     * 最小缩放系数
     * @return 设置成功或失败
     */
    public boolean setScaleRange(float max, float min) {
        // Rejects an inverted range or a minimum at or below 0.001 and returns false. midScale is
        // not touched, and the levels are rebuilt only on the next updateSizes.
        if (max >= min && min > 0.001f) {
            minScale = min;
            maxScale = max;
            return true;
        }
        return false;
    }

    /**
     * 图片或控件的尺寸改变时候需要调用这个函数
     */
    @Override
    public void updateSizes(final float imageWidth, final float imageHeight, float viewWidth, float viewHeight) {
        // baseOffset centres the image at the current scale. For example, a view 1000 wide and an
        // image 800 wide at scale 1 give (1000 - 800) / 2 = 100.
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        baseOffsetX = (this.viewWidth - this.imageWidth * scale) / 2;
        baseOffsetY = (this.viewHeight - this.imageHeight * scale) / 2;

        // 重新计算缩放系数档位
        computeScaleLevels();
        // Pinch limits let the scale overshoot the presets. The top goes 0.5 past maxScale, and
        // the bottom is the smaller of minScale - 0.25 and 0.125; with minScale 0.5 that is 0.125.
        minScaleLimit = Math.min(minScale - 0.25f, 0.125f) ;
        maxScaleLimit = maxScale + 0.5f;

        // 完成位置调整
        resetPosition();
    }

    /**
     * 重置位移，偏移量恢复到 baseOffsetX/Y，并把当前缩放系数记录到 scaleLevels[0]
     */
    public void resetPosition() {
        // 重置偏移量
        startTransX = baseOffsetX;
        startTransY = baseOffsetY;
        // The image's corner position returns to centred, while offset, which beforeDraw
        // translates by, goes back to zero. scaleLevels must already exist here, which updateSizes
        // ensures by building it first.
        transX = startTransX;
        transY = startTransY;
        offsetX = 0.0f;
        offsetY = 0.0f;
        // 重置缩放系数
        scaleLevels[0] = scale;

        // 缩放中心设为控件中心
        this.scaleCenter.set(viewWidth / 2, viewHeight / 2);
    }

    /**
     * 释放，把尺寸设置成-1并清空缩放档位
     */
    public void release() {
        // After release, updateSizes must run again before any path that reads scaleLevels.
        viewWidth = -1;
        imageHeight = -1;
        scaleLevels = null;
    }

    /**
     * 处理触摸事件，主要是解析拖动、双指缩放和双击
     * 事件的逻辑
     * @param view
     * view
     */
    @Override
    public boolean onTouch(View view, MotionEvent ev) {
        // Masking drops the pointer index bits, so POINTER_DOWN and POINTER_UP match for any
        // finger.
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                // A press is handled only from idle, so presses during an animation, drag or pinch
                // do nothing here.
                if (touchMode == TouchMode.IDEL) {
                    // A double tap needs a stored press and a stored release. When it is detected,
                    // the preset levels cycle instead of a drag starting.
                    if (upEvent != null && downEvent != null
                            && isDoubleTap(downEvent, upEvent, ev)) {
                        cycleScale();
                    } else {
                        beginDrag(ev);
                    }
                }
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger is ignored during an animation. A pinch starts only when exactly
                // two pointers are down.
                if (touchMode == TouchMode.ANIMATION) {
                    break;
                    //多指触控时判断，在我的场景中只判断了有两指的场景。
                } else if (ev.getPointerCount() == 2) {
                    beginScale(ev);
                }
                break;

            case MotionEvent.ACTION_MOVE:

                // 手指移动时会不断收到MotionEvent.ACTION_MOVE动作
                if (touchMode == TouchMode.PRE_DRAG && ev.getPointerCount() == 1) {
                    // Distance from the press point. For example, with a slop of 24, moving by
                    // (10, 25) gives about 26.9, so the mode becomes DRAG. That move itself does
                    // not shift the image; the next one jumps by the full distance from the press.
                    float moveDis = (float) Math.hypot(ev.getX(0) - downPoint.x, ev.getY(0) - downPoint.y);
                    if (moveDis > touchSlop) {
                        touchMode = TouchMode.DRAG;
                    }

                } else if (touchMode == TouchMode.DRAG && ev.getPointerCount() == 1) {

                    drag(ev);

                } else if (touchMode == TouchMode.SCALE && ev.getPointerCount() == 2) {
                    scaleByFingers(ev);
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Lifting the last finger after a pinch only returns to idle; the pinch's bounds
                // correction ran earlier, at ACTION_POINTER_UP.
                if (touchMode == TouchMode.SCALE) {
                    touchMode = TouchMode.IDEL;
                } else if (touchMode == TouchMode.DRAG) {
                    finishDrag();
                } else if (touchMode == TouchMode.PRE_DRAG) {
                    touchMode = TouchMode.IDEL;
                }
                // This copy of the release supplies the time and position that the next press's
                // double-tap check compares against.
                upEvent = MotionEvent.obtain(ev);
                hostView.invalidate();
                break;

            // Lifting one of two fingers ends the pinch and starts any bounce-back. In any other
            // mode it is only logged.
            case MotionEvent.ACTION_POINTER_UP:
                if (touchMode == TouchMode.SCALE) {
                    finishScale();
                } else {
                    Log.e(logTag, "ACTION_POINTER_UP error mMode =" + touchMode);
                }
                hostView.invalidate();
                break;

            default:
                // Any other action resets to idle.
                touchMode = TouchMode.IDEL;
                break;
        }

        // The event is always consumed, so the host keeps delivering the rest of the gesture.
        return true;
    }

    /**
     * 判断一个双击事件是否成功，这里如果两个时间间隔在一定范围以内，并且
     * 手指停留的位置距离在一定范围以内，就可以算作是一次成功的双击事件了
     */
    private boolean isDoubleTap(MotionEvent fd, MotionEvent sd, MotionEvent td) {
        // Compares the time from the previous release to this press with doubleTapTimeout. Then it
        // compares the distance between those two points with touchSlop, using squared values. For
        // example, with a slop of 24, dx 10 and dy 20 give 500 < 576, which counts as a double
        // tap.
        long dtime = td.getEventTime() - sd.getEventTime();
        // 间隔不能超过 ViewConfiguration.getDoubleTapTimeout()
        if (dtime > doubleTapTimeout) {
            return false;
        }

        int deltaX = (int) sd.getX() - (int) td.getX();
        int deltaY = (int) sd.getY() - (int) td.getY();

        return ((deltaX * deltaX + deltaY * deltaY) < (touchSlop * touchSlop));
    }

    /**
     * Records the press point and the current trans and offset values. drag then adds the total
     * finger movement to these snapshots instead of summing per-event deltas.
     */
    public void beginDrag(MotionEvent ev) {
        touchMode = TouchMode.PRE_DRAG;
        downEvent = MotionEvent.obtain(ev);
        downPoint.set(ev.getX(0), ev.getY(0));
        startOffsetX = offsetX;
        startOffsetY = offsetY;
        startTransX = transX;
        startTransY = transY;
    }

    public void drag(MotionEvent ev) {
        // trans and offset shift by the same delta. For example, a press at (100, 100), a finger
        // now at (150, 80) and a start offset of (0, 0) give an offset of (50, -20).
        transX = startTransX + ev.getX(0) - downPoint.x;
        transY = startTransY + ev.getY(0) - downPoint.y;
        offsetX = startOffsetX + ev.getX(0) - downPoint.x;
        offsetY = startOffsetY + ev.getY(0) - downPoint.y;
        hostView.invalidate();
    }

    /**
     * 双击缩放函数，这里出现双击事件的时候将会依次缩放到预定的几个系数，
     * 具体可以看computeScaleLevels()方法，用一个例子来举例，如果设定了
     * 如下几个参数：
     * 缩放最小值minScale=0.5f，缩放中间值midScale=1.0f，最大值maxScale=2.0f
     * 缩放档位集合scaleLevels[0]=1.0f, scaleLevels[1]=0.5f, scaleLevels[2]=1.0f,
     * scaleLevels[3]=2.0f
     * 当上一次双击事件的缩放档位序号scaleIndex=1的时候，说明上一次双击的事件已经将
     * 图片缩放到了0.5f，这次双击的时候继续顺延缩放档位序号就是去到了scaleLevels[2]=1.0f，
     * 就是缩放到1.0f，也就是中间值midScale
     */
    public void cycleScale() {
        // Wraps from the last level back to 1, skipping slot 0. With four levels the index runs 1,
        // 2, 3, 1 and so on.
        scaleIndex++;
        // 循环设置
        if (scaleIndex >= scaleLevels.length) {
            scaleIndex = 1;
        }

        scaleTo(scaleLevels[scaleIndex]);
    }

    /**
     * 设置缩放值
     */
    public void scaleTo(float factor) {
        // If the target differs by 0.001 or more, startScaleAnimation moves scale to the target
        // and keeps the old value in animScale. Otherwise animScale equals scale, so the scale
        // stepper finishes at once.
        scaleState = scaleDirection(this.scale, factor);

        if (scaleState != ScaleState.IDEL) {
            startScaleAnimation(this.scale, factor);
        } else {
            // 如果SCALE_IDEL的情况下缩放动画的长度可能为0，为了后面统一处理，给一个合理的值
            animScale = this.scale;
        }
        // 转换位移系数
        shiftTranslate(animScale, this.scale);
        // 根据缩放系数推算出最终的偏移系数
        updateAnimationTarget(this.scale);

        // 计算需要的动画趋势
        xState = scaleDirection(currentX, transX);
        // A direction is IDEL when the position target equals the start, and that axis counts as
        // done on the first frame.
        yState = scaleDirection(currentY, transY);

        // 启动动画
        hostView.invalidate();
    }

    /**
     * 启动放大缩小动画
     */
    private void startScaleAnimation(float currentScale, float targetScale) {

        // scale holds the end value from here on, while animScale is what gets drawn. For example,
        // going from 1.0 to 2.0 over 10 steps gives a scaleStep of 0.1.
        animScale = currentScale;
        // 根据目标缩放值，和当前缩放值计算缩放计算步长
        scaleStep = (targetScale - currentScale) / animSteps;
        // 更新缩放模式为动画模式
        touchMode = TouchMode.ANIMATION;
        // 更新当前scale目标值
        this.scale = targetScale;
    }

    /**
     * 根据浮点类型的偏差比较容易并且获取当前的动作状态类型
     */
    private ScaleState scaleDirection(float current, float next) {
        // Treats values less than 0.001 apart as equal; otherwise it reports whether next is below
        // or above current.
        float deltaPlus = 0.001f;
        // 极小的系数变更可以忽略不计
        boolean idel = Math.abs(current - next) < deltaPlus;
        if (idel)
            return ScaleState.IDEL;

        return current > next ? ScaleState.DECREASE : ScaleState.INCREASE;
    }

    /**
     * 双指抬起时调用。
     * 当缩放比列超出设定的范围时，
     * 计算回弹动画，动画在 beforeDraw 中进行。
     */
    public void finishScale() {
        // DECREASE means the scale is above the maximum, so it bounces back to maxScale. INCREASE
        // means it is below the minimum, so it bounces back to minScale.
        scaleState = computeScaleState(scale);
        if (scaleState == ScaleState.DECREASE) {
            // 初始化动画
            startScaleAnimation(scale, maxScale);
        } else if (scaleState == ScaleState.INCREASE) {
            startScaleAnimation(scale, minScale);
        } else {
            // 如果SCALE_IDEL的情况下缩放动画的长度可能为0，为了后面统一处理，给一个合理的值
            animScale = scale;
        }

        // 转换位移系数
        shiftTranslate(scaleLevels[0], scale);
        // 根据缩放系数推算出最终的偏移系数
        updateAnimationTarget(scale);

        // 计算需要的动画趋势
        xState = scaleDirection(currentX, transX);
        yState = scaleDirection(currentY, transY);

        // updateAnimationTarget may already have switched to ANIMATION; only when it did not does
        // the mode return to idle.
        if (touchMode != TouchMode.ANIMATION) {
            // 动画期间不一定有触摸动作，因此动画期间不重置状态
            touchMode = TouchMode.IDEL;
        }
    }

    /**
     * 判断缩放系数是否超出范围，以及需要回弹的方向
     */
    private ScaleState computeScaleState(float currentScale) {
        // 算上一个极小偏移量的情况下超出最大值
        if (currentScale > maxScale && currentScale - maxScale > 0.001f) {
            // Values within 0.001 of a bound count as inside. For example, with a maximum of 2.0,
            // a scale of 2.0005 gives IDEL.
            return ScaleState.DECREASE;
            //最小值同上
        } else if (currentScale < minScale && minScale - currentScale > 0.001f) {
            return ScaleState.INCREASE;
        }

        return ScaleState.IDEL;
    }

    /**
     * 绘制完成后恢复画布
     */
    @Override
    public void afterDraw(Canvas canvas) {
        // Pairs with the canvas.save that both branches of beforeDraw make, so it must run after
        // every beforeDraw.
        canvas.restore();
    }

    /**
     * 绘制前对画布做位移和缩放，动画期间每次绘制推进一步动画
     */
    @Override
    public void beforeDraw(Canvas canvas) {
        // Outside an animation, the image is drawn with the plain offset and scale about
        // scaleCenter.
        if (touchMode != TouchMode.ANIMATION) {
            canvas.save();
            canvas.translate(offsetX, offsetY);
            canvas.scale(scale, scale, scaleCenter.x, scaleCenter.y);
            return;
        }

        // 准备下一个要绘制的点
        if (stepAnimateX() & stepAnimateY() & stepAnimateScale()) {
            // The non-short-circuit & makes all three steppers advance every frame. The mode goes
            // back to idle only once all three report arrival.
            touchMode = TouchMode.IDEL;
        }

        // 重新绘制控件
        hostView.invalidate();

        canvas.save();
        // 这里做画布位移和缩放的动作
        canvas.translate(currentX - pivotX + offsetX, currentY - pivotY + offsetY);
        canvas.scale(animScale, animScale, scaleCenter.x, scaleCenter.y);
    }

    /**
     * 多指触控时判断，在我的场景中只判断了有两指的场景。
     * 这里主要是记录两指的初始距离及中心位置，作为后续缩放的基准
     */
    public void beginScale(MotionEvent ev) {
        // The two-finger distance becomes the baseline for scaleByFingers. Slot 0 records the
        // scale at the start of the pinch, and scaleIndex resets so the next double tap goes to
        // level 1.
        startDistance = getFingerDistance(ev);
        // 记录最初缩放中点位置
        scaleCenter.set(hostView.getCenterPoint());

        scaleIndex = 0;
        scaleLevels[0] = scale;
        touchMode = TouchMode.SCALE;
    }

    /**
     * 双指触控时，2个指头变化缩放比列。
     */
    public void scaleByFingers(MotionEvent ev) {
        // 根据两指距离相对初始距离的变化计算缩放系数
        scale = scaleLevels[0] * getFingerDistance(ev) / startDistance;
        // The scale is the starting scale times the ratio of finger distances. For example, a
        // start of 1.0 with fingers going from 200 to 300 apart gives 1.5, which is then clamped
        // to the pinch limits.
        scale = Math.min(maxScaleLimit, scale);
        scale = Math.max(minScaleLimit, scale);
        hostView.invalidate();
    }

    /**
     * 缩放系数由 currentValue 变为 nextValue 时修正位移，
     * 使缩放以图片中心为准
     */
    private void shiftTranslate(float currentValue, float nextValue) {
        // Moves the corner by half the size change so the image centre stays fixed. For example,
        // an image 800 wide going from scale 1 to 2 moves transX by -400.
        transX -= imageWidth * (nextValue - currentValue) / 2;
        transY -= imageHeight * (nextValue - currentValue) / 2;
    }

    /**
     * 设置缩放系数
     */
    public void setScale(float scale) {
        // Only sets the field; offsets, levels and drawing are not updated.
        this.scale = scale;
    }

    /**
     * 拖动结束后，计算回到允许区域的动画
     */
    public void finishDrag() {
        // The scale stays as it is; only the position targets are computed, so the drag can be
        // pulled back into bounds.
        scaleState = ScaleState.IDEL;
        animScale = scale;
        updateAnimationTarget(scale);
        xState = scaleDirection(currentX, transX);
        yState = scaleDirection(currentY, transY);
        if (touchMode != TouchMode.ANIMATION) {
            touchMode = TouchMode.IDEL;
        }
    }

    /**
     * 根据动画系数推算出最终应该位移的偏移量
     */
    private void updateAnimationTarget(float targetScale) {

        // Keeps the image within the view. If it fits in both directions, it is centred. On an
        // axis where it is larger than the view, an edge that has been pulled inward snaps back to
        // the view edge. On an axis where it is smaller, it is centred on that axis.
        float scaledImgWidth = imageWidth * targetScale;
        float scaledImgHeight = imageHeight * targetScale;

        // 缩放后图片居中时的位置
        baseOffsetX = (viewWidth - imageWidth * targetScale) / 2;
        baseOffsetY = (viewHeight - imageHeight * targetScale) / 2;

        // Each animation starts from the current trans and runs toward the new trans set below.
        currentX = transX;
        currentY = transY;

        // 初始化位移动画参数
        if(scaledImgWidth <= viewWidth + 0.001f && scaledImgHeight <= viewHeight +0.001f){
            // The step covers the remaining distance in animSteps frames. For example, a current x
            // of 300 with a centred position of 100 over 10 steps gives -20 per frame.
            speedX = -(currentX - baseOffsetX) / animSteps;
            speedY = -(currentY - baseOffsetY) / animSteps;

            touchMode = TouchMode.ANIMATION;
            transX = baseOffsetX;
            transY = baseOffsetY;

            offsetX = 0;
            offsetY = 0;

        }else{
            // If neither edge is inside the view, transX stays put, so xState later comes out IDEL
            // and x does not animate.
            if (scaledImgWidth > viewWidth) {
                if (currentX > 0.0f) {
                    speedX = -(currentX - 0.0f) / animSteps;
                    touchMode = TouchMode.ANIMATION;
                    transX = 0.0f;
                    // Each branch sets offset to transX - baseOffsetX. For example, a view 1000
                    // wide with an image 1600 wide gives a base of -300, so snapping to 0 gives an
                    // offset of 300.
                    offsetX = -baseOffsetX;
                }else if (currentX < viewWidth - scaledImgWidth){
                    speedX = -(currentX - (viewWidth - scaledImgWidth)) / animSteps;
                    touchMode = TouchMode.ANIMATION;
                    transX = viewWidth - scaledImgWidth;
                    offsetX = baseOffsetX;
                }
            }else{
                speedX = -(currentX - baseOffsetX) / animSteps;
                touchMode = TouchMode.ANIMATION;
                transX = baseOffsetX;
                offsetX = 0;
            }

            if (scaledImgHeight > viewHeight) {
                if (currentY > 0.0f) {
                    speedY = -(currentY - 0.0f) / animSteps;
                    touchMode = TouchMode.ANIMATION;
                    transY = 0.0f;
                    offsetY = -baseOffsetY;
                }else if(currentY < viewHeight - scaledImgHeight){
                    speedY = -(currentY - (viewHeight - scaledImgHeight)) / animSteps;
                    touchMode = TouchMode.ANIMATION;
                    transY = viewHeight - scaledImgHeight;
                    offsetY = baseOffsetY;
                }
            }else {
                speedY = -(currentY - baseOffsetY) / animSteps;
                touchMode = TouchMode.ANIMATION;
                transY = baseOffsetY;
                offsetY = 0;
            }
        }

        // The pivot keeps the target so beforeDraw can draw currentX - pivotX as the remaining
        // travel.
        pivotX = transX;
        pivotY = transY;
    }

    /**
     * Moves currentX by speedX and clamps any overshoot to transX. An IDEL direction counts as
     * arrived at once. For example, going from 300 to 100 at -20 per frame arrives after 10
     * frames.
     */
    private boolean stepAnimateX() {
        boolean x = false;
        if (xState == ScaleState.DECREASE) {
            currentX += speedX;
            if (currentX <= transX) {
                currentX = transX;
                x = true;
            }
        } else if (xState == ScaleState.INCREASE) {
            currentX += speedX;
            if (currentX >= transX) {
                currentX = transX;
                x = true;
            }
        } else {
            x = true;
        }
        return x;
    }

    /**
     * Same stepping and clamping as for x, applied to currentY, speedY and transY.
     */
    private boolean stepAnimateY() {
        boolean y = false;
        if (yState == ScaleState.DECREASE) {
            currentY += speedY;
            if (currentY <= transY) {
                currentY = transY;
                y = true;
            }
        } else if (yState == ScaleState.INCREASE) {
            currentY += speedY;
            if (currentY >= transY) {
                currentY = transY;
                y = true;
            }
        } else {
            y = true;
        }
        return y;
    }

    /**
     * Moves animScale by scaleStep until it reaches or passes scale, then snaps it to scale.
     */
    private boolean stepAnimateScale() {
        boolean s = false;
        if (scaleState == ScaleState.DECREASE) {
            animScale += scaleStep;
            if (animScale <= scale) {
                animScale = scale;
                s = true;
            }
        } else if (scaleState == ScaleState.INCREASE) {
            animScale += scaleStep;
            if (animScale >= scale) {
                animScale = scale;
                s = true;
            }
        } else {
            s = true;
        }
        return s;
    }
}
